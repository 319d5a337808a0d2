/*
 * Runs one quiz question as an Android screen with four image answers, of which only bottom-right
 * counts as right. Coins, the level number and the life flags are static fields of q1, shared with
 * every other question screen. onCreate redraws the coin count, the question number and hearts
 * already lost from them. Each wrong pick steps the flags from life1on to life2on and then opens
 * ggwp. A right pick adds 2 coins, and onNextClick raises the level and replaces this screen with
 * q32. A 10-coin hint hides a wrong answer and a 5-coin hint shows the title; both offer addcoin
 * when coins run short.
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
 * The frames, answer buttons, next and hint buttons and heart views set in onCreate are inherited
 * from buttonActs, as are addRight, addWrong, btnBlock and removeLife.
 */
public class q31 extends buttonActs {
    TextView scoreTxt;
    TextView qNumber;
    /**
     * Disabled once the title has been bought, so this screen instance charges 5 coins at most
     * once.
     */
    Button getName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q31);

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

        // q1.score is global, so the number shown already reflects coins gained and spent on
        // earlier questions.
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // The views are new for each question, so the q1 flags are read to hide again any heart
        // lost on an earlier screen.
        if (q1.life1on == 1) removeLife(life1);
        if (q1.life2on == 1) removeLife(life2);
        if (q1.life3on == 1) removeLife(life3);
    }

    /**
     * With an empty body the back key does nothing, so the player cannot step back to a previous
     * question.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Hides one of three buttons for 10 coins. nextInt(3) returns 0, 1 or 2: 1 hides im1, 2 hides
     * im2, and 0 reaches the else and hides im3, giving each a one-in-three chance. A score of
     * exactly 10 is enough and drops to 0. Below 10, nothing is hidden or charged and two dialogs
     * are shown.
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

            // Disabling the hint button limits the hint to one purchase on this screen.
            remove.setEnabled(false);
        } else {
            // The second dialog built below is shown after this one and appears over it.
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

            // Yes starts addcoin without finishing this screen, leaving this question underneath.
            // No just dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent (q31.this, addcoin.class);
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
     * Top-left is wrong. With both flags 0, a miss hides life1 and sets life1on. With life1on set,
     * the next miss hides life2 and sets life2on. With life2on set, a further miss opens ggwp and
     * finishes this screen, and q1.life is not lowered on that step.
     */
    public void onTopLeftClick(View view) {
        // The frame mark and btnBlock run before the life check, so they happen even on the
        // game-ending miss.
        addWrong(fr1, remove);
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
     * Same wrong-answer path as top-left, marking fr2.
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
     * Wrong answer marking fr3. See onTopLeftClick for the order of flag changes.
     */
    public void onBotLeftClick(View view) {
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
     * The only right answer here. It marks fr4 and adds 2 coins, so 12 becomes 14, with no change
     * to lives.
     */
    public void onBotRightClick(View view) {
        addRight(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score +=2;
        scoreTxt.setText (String.valueOf(q1.score));
    }

    /**
     * Raising the level before q32 starts lets q32's onCreate show the new number. finish removes
     * this screen from the back stack.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent (this, q32.class);
        startActivity(nextLvl);
        finish();
    }

    /**
     * Only the three wrong buttons are passed, so bottom-right can never be hidden.
     */
    public void onRemoveClick(View view) {
        removerandom(topL, topR, botL);
    }

    /**
     * Shows this question's title for 5 coins. Exactly 5 passes the check and leaves 0. Below
     * that, the same two dialogs as the 10-coin hint appear and no coins are taken.
     */
    public void onGetNameClick(View view) {
        if (q1.score - 5 >= 0) {
            q1.score -= 5;
            scoreTxt.setText (String.valueOf(q1.score));

            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName31))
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
                            Intent intent = new Intent (q31.this, addcoin.class);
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
