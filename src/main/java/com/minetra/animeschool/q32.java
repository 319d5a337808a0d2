/*
 * Runs one quiz question as an Android screen with four image answers, of which only top-left
 * counts as right. Coins, the level number and the life flags are static fields of q1 that every
 * question screen reads and writes. onCreate rebuilds the coin count, the question number and
 * hidden hearts from them. Wrong picks step the flags from life1on to life2on and then open ggwp.
 * The right pick adds 2 coins, and onNextClick raises the level and replaces this screen with q33.
 * Paid hints cost 10 coins to hide a wrong answer or 5 to show the title, and offer addcoin when
 * coins fall short.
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
 * The frames, answer buttons, next and hint buttons and heart views assigned in onCreate are
 * inherited from buttonActs, along with addRight, addWrong, btnBlock and removeLife.
 */
public class q32 extends buttonActs {
    TextView scoreTxt;
    TextView qNumber;
    /**
     * Disabled after the title is bought, so the 5-coin charge happens at most once per screen
     * instance.
     */
    Button getName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q32);

        scoreTxt = findViewById (R.id.coinAmount);

        fr1 = findViewById(R.id.fr1);
        fr2 = findViewById(R.id.fr2);
        fr3 = findViewById(R.id.fr3);
        fr4 = findViewById(R.id.fr4);

        topL = findViewById (R.id.topleft);
        topR = findViewById (R.id.topright);
        botL = findViewById (R.id.botleft);
        botR = findViewById (R.id.botright);

        next = findViewById (R.id.buttonNext);
        remove = findViewById (R.id.oneHint);

        life1 = findViewById(R.id.life1);
        life2 = findViewById(R.id.life2);
        life3 = findViewById(R.id.life3);

        getName = findViewById (R.id.buttonGetName);

        // q1.score is shared by all questions, so this count already includes earlier gains and
        // spending.
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Each question starts with fresh views, so hearts lost before are hidden again from the
        // 0/1 flags in q1.
        if (q1.life1on == 1) removeLife(life1);
        if (q1.life2on == 1) removeLife(life2);
        if (q1.life3on == 1) removeLife(life3);
    }

    /**
     * The empty override makes the back key do nothing, so earlier questions cannot be reopened
     * this way.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Hides one of three buttons for 10 coins. nextInt(3) gives 0, 1 or 2: 1 hides im1, 2 hides
     * im2, and 0 falls to the else and hides im3, so each is chosen one time in three. A score of
     * exactly 10 qualifies and leaves 0. Below 10, nothing changes except that two dialogs are
     * shown.
     */
    public void removerandom (ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rm = new Random();
        int i = rm.nextInt(3);

        if (q1.score - 10 >= 0) {

            if (i==1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (i==2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }

            q1.score -= 10;
            scoreTxt.setText(String.valueOf(q1.score));

            // The hint button is switched off so the hint can be bought only once here.
            remove.setEnabled(false);
        } else {
            // Two dialogs are shown back to back, and the later one appears over this one.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText (String.valueOf(q1.score));
                        }
                    })
                    .show();

            // Yes starts addcoin while this screen stays open underneath. No only closes the
            // dialog.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent (q32.this, addcoin.class);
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
     * Bottom-left is wrong. With both flags 0, a miss hides life1 and sets life1on. With life1on
     * set, the next hides life2 and sets life2on. With life2on set, a further miss opens ggwp and
     * finishes this screen, and that step does not lower q1.life.
     */
    public void onBotLeftClick(View view) {
        // Marking the frame and calling btnBlock come first, so they also run on the miss that
        // ends the game.
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent (this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Same wrong-answer path as bottom-left, marking fr2.
     */
    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent (this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Wrong answer marking fr4. See onBotLeftClick for how the flags step.
     */
    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent (this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * The only right answer on this screen. It marks fr1 and adds 2 coins, so 3 becomes 5, and
     * lives are untouched.
     */
    public void onTopLeftClick(View view) {
        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score +=2;
        scoreTxt.setText (String.valueOf(q1.score));
    }

    /**
     * The level is raised before q33 starts, so that screen shows the new number. finish keeps
     * this one off the back stack.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent (this, q33.class);
        startActivity(nextLvl);
        finish();
    }

    /**
     * Only the wrong buttons are passed, in this order: a roll of 1 hides top-right, 2 hides
     * bottom-right and 0 hides bottom-left.
     */
    public void onRemoveClick(View view) {
        removerandom(topR, botR, botL);
    }

    /**
     * Shows this question's title for 5 coins. Exactly 5 is enough and leaves 0. With fewer, the
     * same pair of dialogs as the 10-coin hint appears and the score is unchanged.
     */
    public void onGetNameClick(View view) {
        if (q1.score - 5 >= 0) {
            q1.score -= 5;
            scoreTxt.setText (String.valueOf(q1.score));

            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName32))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText (String.valueOf(q1.score));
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
                            Intent intent = new Intent (q32.this, addcoin.class);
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
