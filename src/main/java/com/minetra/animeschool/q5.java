/*
 * Runs one four-choice question screen. The answer buttons in the layout call the click handlers,
 * which mark the pick through buttonActs helpers. A right answer adds coins to q1.score, and a
 * wrong one spends the life flags on q1, moving on to ggwp once both flags are spent. Two paid
 * hints draw on the same score. Score, level and lives are kept on q1, so they carry over when
 * onNextClick finishes this screen and opens q6.
 */
package com.minetra.animeschool;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Random;

public class q5 extends buttonActs {

    TextView scoreTxt;
    Button getName;
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q5);

        // The fields assigned here without a declaration are inherited from buttonActs, and they
        // must be bound before any click handler passes them on to its helpers.
        scoreTxt = findViewById(R.id.coinAmount);
        fr1 = findViewById(R.id.fr1);
        fr2 = findViewById(R.id.fr2);
        fr3 = findViewById(R.id.fr3);
        fr4 = findViewById(R.id.fr4);
        topL = findViewById(R.id.topleft);
        topR = findViewById(R.id.topright);
        botL = findViewById(R.id.botleft);
        botR = findViewById(R.id.botright);
        next = findViewById(R.id.buttonNext);
        remove = findViewById(R.id.oneHint);
        life1 = findViewById(R.id.life1);
        life2 = findViewById(R.id.life2);
        life3 = findViewById(R.id.life3);
        getName = findViewById(R.id.buttonGetName);

        scoreTxt.setText(String.valueOf(q1.score));

        qNumber = findViewById(R.id.questionNumber);
        // Shows the shared level counter, which onNextClick raises before each new screen starts.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Lives lost on earlier screens are kept in the q1 flags, where 1 means spent, so their
        // icons are hidden again every time a new screen is created.
        if (q1.life1on == 1) {
            removeLife(life1);
        }
        if (q1.life2on == 1) {
            removeLife(life2);
        }
        if (q1.life3on == 1) {
            removeLife(life3);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on question screens
    }

    /**
     * Hides one of the three given buttons for 10 coins and then disables the hint button. Without
     * enough coins it changes nothing and shows two dialogs instead.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rand = new Random();

        // nextInt(3) yields 0, 1 or 2: 1 hides im1, 2 hides im2 and 0 falls to the else and hides
        // im3, so each button is picked one time in three.
        int i = rand.nextInt(3);

        // The hint is bought only if the score stays at zero or above: a score of 10 becomes 0 and
        // is allowed, while a score of 9 is refused.
        if ((q1.score - 10) >= 0) {
            if (i == 1) {
                im1.setVisibility(Button.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(Button.INVISIBLE);
            } else {
                im3.setVisibility(Button.INVISIBLE);
            }
            q1.score = q1.score - 10;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabling remove limits this screen to one paid hide.
            remove.setEnabled(false);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            // This dialog opens right after the notice above, so both are up at once with this one
            // on top.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q5.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Handles a wrong answer, where the life flags decide the outcome. With no life spent, the
     * else branch spends life1; with life1 spent, life2 goes next; with life2 already spent, play
     * moves to ggwp. From full lives, three misses in a row go life1, then life2, then ggwp.
     */
    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life - 1;
        } else if (q1.life2on == 1) {
            // finish() drops this screen so it does not stay under ggwp.
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life - 1;
            q1.life1on = 1;
        }
    }

    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life - 1;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life - 1;
            q1.life1on = 1;
        }
    }

    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life - 1;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life - 1;
            q1.life1on = 1;
        }
    }

    /**
     * botL is the right answer here: it costs no life and adds 2 coins, so a score of 8 becomes
     * 10, just enough for the hide hint.
     */
    public void onBotLeftClick(View view) {
        addRight(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score = q1.score + 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * The level is raised before q6 starts so its onCreate shows the new number, and finish()
     * keeps this question off the back stack.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q6.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // Only the three wrong answers are passed, so botL, the right one, can never be hidden.
        removerandom(topL, topR, botR);
    }

    /**
     * Buys the title for 5 coins and disables getName afterwards; a score of exactly 5 is enough
     * and drops to 0.
     */
    public void onGetNameClick(View view) {
        if ((q1.score - 5) >= 0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName5))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else {
            // With too few coins nothing is spent, and the same pair of dialogs as in removerandom
            // is shown.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q5.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
            scoreTxt.setText(String.valueOf(q1.score));
        }
    }
}
