/*
 * Runs quiz question 13, where only the top-left answer is handled as correct, with the usual
 * 10-coin remove hint, 5-coin name hint and lives. State shared with the other question screens is
 * kept in q1 fields: score, level and the life1on to life3on flags. A correct tap adds 2 coins. A
 * wrong tap spends life1 and then life2, and a wrong tap after both are spent opens ggwp. Either
 * answer path ends in btnBlock, and onNextClick then raises the level and opens q14.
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

/**
 * Relies on view fields declared in buttonActs, all assigned in onCreate before any handler can
 * run.
 */
public class q13 extends buttonActs {
    TextView scoreTxt;
    TextView qNumber;
    Button getName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q13);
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
        // Balance and question number shown here come from the q1 fields written by earlier
        // screens.
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));
        // Lives already spent on earlier questions, marked by flags equal to 1, are removed again
        // from the new views.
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

    /**
     * Overridden with an empty body and no super call, so back presses are ignored on this
     * question.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Spends 10 coins to hide one randomly chosen button out of the three passed in, which are the
     * wrong answers.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rand = new Random();
        // Value 1 hides im1, value 2 hides im2, and value 0 reaches the else and hides im3.
        int i = rand.nextInt(3);
        // With 10 coins the check passes and leaves 0; with 6 coins 6 - 10 = -4 fails and the
        // dialogs appear instead.
        if (q1.score - 10 >= 0) {
            if (i == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score -= 10;
            scoreTxt.setText(String.valueOf(q1.score));
            // After one purchase the hint button is disabled for this question.
            remove.setEnabled(false);
        } else {
            // Not enough coins: two dialogs are built and shown in this same call, and no coins
            // are taken.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts addcoin while this question remains open, as finish is not
                            // called.
                            Intent intent = new Intent(q13.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
        // Updates the label on both branches.
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Wrong answer at bottom-left: addWrong on fr3, btnBlock on all answers and next, then the
     * life check.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        // Second mistake: life1 is gone and life2 is not, so life2 is removed and q1.life drops by
        // one.
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            // First mistake: life1 is removed and its flag is set for later screens.
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Same life handling as onBotLeftClick, for the top-right wrong answer.
     */
    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Same life handling as onBotLeftClick, for the bottom-right wrong answer.
     */
    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Correct answer here: 2 coins are added, so 0 becomes 2, and the lives stay as they are.
     */
    public void onTopLeftClick(View view) {
        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score += 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Raises the shared level before opening q14, then finishes so this question cannot be
     * reopened with back.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q14.class);
        startActivity(nextLvl);
        finish();
    }

    /**
     * Top-right, bottom-right and bottom-left are the wrong answers, so the correct top-left
     * button stays visible.
     */
    public void onRemoveClick(View view) {
        removerandom(topR, botR, botL);
    }

    /**
     * Name hint for 5 coins: 11 coins leave 6, while 3 coins give 3 - 5 = -2 and lead to the
     * out-of-coins dialogs.
     */
    public void onGetNameClick(View view) {
        if (q1.score - 5 >= 0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabled once bought, so the name hint is one-time per question.
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName13))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
        else {
            // Balance below 5: the same two dialogs as in removerandom, with the balance
            // unchanged.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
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
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q13.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
        }
        // Last refresh of the label; only the paid branch changed the balance.
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
