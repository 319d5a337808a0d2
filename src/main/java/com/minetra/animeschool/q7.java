/*
 * Runs one four-choice question screen in which topR is the right answer. Clicks from the layout
 * buttons go to the handlers, which mark the choice through buttonActs helpers. A right answer
 * adds 2 to q1.score, and a wrong one spends the life flags on q1, moving to ggwp once life2 is
 * gone. Both paid hints spend from q1.score. Because all progress stays on q1, onNextClick can
 * finish this screen and open q8 without passing anything along.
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

public class q7 extends buttonActs {

    TextView scoreTxt;
    Button getName;
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q7);

        // Inherited buttonActs fields are bound here, and they must be set before the click
        // handlers pass them to the shared helpers.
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
        // The label reflects q1.level as raised by q6's onNextClick.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Lives spent on earlier screens stay flagged on q1 with the value 1, so their icons are
        // hidden again whenever this screen is created.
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
     * Pays 10 coins to hide one of three buttons at random, then disables remove. A score under 10
     * leaves everything as is and shows two dialogs.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rand = new Random();

        // A 1 hides im1 and a 2 hides im2, while a 0 takes the else and hides im3, so each of the
        // three is chosen one time in three.
        int i = rand.nextInt(3);
        // The test allows landing on 0: a score of 10 pays and ends at 0, while 9 is turned away.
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
            // Turning off remove means this screen sells at most one hide.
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
            // This dialog follows the notice without waiting, so the two are shown together with
            // this one on top.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q7.this, addcoin.class);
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
     * Handles a wrong choice by spending a life. If nothing is spent, life1 goes; if only life1 is
     * spent, life2 goes; if life2 is already spent, ggwp starts. From full lives the third miss
     * reaches ggwp.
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
            // finish() removes this screen so it is not left beneath ggwp.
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
     * topR is correct here: it keeps all lives and adds 2 coins, so a score of 4 becomes 6, enough
     * for the name hint.
     */
    public void onTopRightClick(View view) {
        addRight(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score = q1.score + 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * The level goes up before q8 starts so the next screen sees the new value, and finish() keeps
     * this one off the back stack.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q8.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // The random hide is given only the wrong answers topL, botR and botL, so topR can never
        // disappear.
        removerandom(topL, botR, botL);
    }

    /**
     * Charges 5 coins for the title and disables getName afterwards; a score of exactly 5 pays and
     * ends at 0.
     */
    public void onGetNameClick(View view) {
        if ((q1.score - 5) >= 0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName7))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else {
            // A score under 5 is not charged; the same pair of dialogs as in removerandom is shown
            // instead.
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
                            Intent intent = new Intent(q7.this, addcoin.class);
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
