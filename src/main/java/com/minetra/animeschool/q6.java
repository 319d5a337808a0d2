/*
 * Runs one four-choice question screen in which botR is the right answer. The layout's buttons
 * call the click handlers, which mark the pick through buttonActs helpers. A right answer adds 2
 * to q1.score, and a wrong one spends the shared life flags, ending at ggwp once life2 is spent.
 * Paid hints spend from the same score. Since level, score and lives are kept on q1, they survive
 * the handoff to q7 in onNextClick.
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

public class q6 extends buttonActs {

    TextView scoreTxt;
    Button getName;
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q6);

        // These assignments bind inherited buttonActs fields, and they must be done before any
        // handler hands them to addWrong, addRight, btnBlock or removeLife.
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
        // The number shown is q1.level as raised by the previous screen's onNextClick.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // The life flags outlive each screen, so icons for lives already lost are hidden again
        // here; a flag of 1 means spent.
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
     * Spends 10 coins to hide one of three buttons at random and disables remove. If the score is
     * too low, it only shows the two no-coins dialogs.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rand = new Random();

        // rand.nextInt(3) returns 0 to 2: a 1 hides im1, a 2 hides im2, and a 0 reaches the else
        // and hides im3, giving each an equal chance.
        int i = rand.nextInt(3);
        // The check lets the score reach exactly 0: 10 coins buy the hint and leave 0, but 9 coins
        // are refused.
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
            // Disabling remove allows only one paid hide per screen.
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
            // This dialog is shown immediately after the first one, so the two stack with this one
            // in front.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q6.this, addcoin.class);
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
     * Handles a wrong pick. If life1 is already spent and life2 is not, life2 is spent; if life2
     * is spent, play goes to ggwp; otherwise life1 is spent first. Starting from full lives,
     * misses run life1, life2, ggwp.
     */
    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life - 1;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // finish() ends this screen so it does not remain beneath ggwp.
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

    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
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
     * The right answer here gives 2 coins and costs no life, so a score of 3 becomes 5, enough for
     * the name hint.
     */
    public void onBotRightClick(View view) {
        addRight(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score = q1.score + 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Raising the level first means q7's onCreate displays the new number, and finish() drops this
     * question from the back stack.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q7.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // Only the wrong answers topL, topR and botL are offered to the random hide, so botR
        // always stays visible.
        removerandom(topL, topR, botL);
    }

    /**
     * Sells the title for 5 coins and disables getName so it is bought at most once; a score of 5
     * is enough and leaves 0.
     */
    public void onGetNameClick(View view) {
        if ((q1.score - 5) >= 0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName6))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else {
            // When the score is below 5 nothing is charged, and the same two dialogs as in
            // removerandom appear.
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
                            Intent intent = new Intent(q6.this, addcoin.class);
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
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
