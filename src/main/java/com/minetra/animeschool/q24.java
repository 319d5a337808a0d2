/*
 * Quiz question 24 on the same pattern as the other question screens. onCreate binds the views,
 * then redraws the score, level and lost lives from q1. The top-right answer is correct and adds 2
 * coins. The remaining three each take a life through the flag ladder, and a third miss leaves for
 * ggwp. Paid hints draw on q1.score, and onNextClick increments q1.level and replaces this screen
 * with q25.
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

public class q24 extends buttonActs{

    /**
     * Coin label; it mirrors q1.score after each change made here.
     */
    TextView scoreTxt;
    /**
     * Name-hint button, disabled once the hint has been bought.
     */
    Button getName;
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first so the following findViewById calls can resolve their views.
        setContentView(R.layout.activity_q24);
        scoreTxt = findViewById(R.id.coinAmount);

        // Inherited from buttonActs. The handlers pair fr1 with topL, fr2 with topR, fr3 with botL
        // and fr4 with botR.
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

        // Shows q1.level, raised by the previous screen's onNextClick.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Reapplies removeLife for every life flag already set to 1, so lives lost earlier stay
        // shown as lost.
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

    // Запрет на нажатие кнопки "назад"
    @Override
    public void onBackPressed() {
    }

    // Подсказка (скрытие одного случайного неверного ответа за 10 монет)
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random r = new Random();
        // Yields 0, 1 or 2. Index 1 hides im1, 2 hides im2, and 0 goes to the else branch and
        // hides im3.
        int i = r.nextInt(3);
        // With exactly 10 coins the hint is bought and leaves 0. Any lower balance opens the
        // dialogs instead.
        if (q1.score-10 >=0) {
            if (i == 1) {
                im1.setVisibility(View.INVISIBLE);

            } else if (i == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }

            q1.score = q1.score - 10;

            scoreTxt.setText(String.valueOf(q1.score));

            // Prevents a second purchase of this hint on the same visit.
            remove.setEnabled(false);

        } else {
            // Opened before the addcoin offer, which therefore appears above it.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    }).show();

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Launches addcoin while this question stays in the back stack, since
                            // finish is not called.
                            Intent intent = new Intent(q24.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }


    // Неверный ответ: отмечаем кнопку, блокируем кнопки и отнимаем жизнь

    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
            btnBlock(topL, topR, botL, botR, next);

        // Flags 0,0 reach the else branch: life1 is removed, q1.life is lowered and life1on is
        // set. Flags 1,0 remove life2 the same way. Any state with life2on at 1 sends the player
        // to ggwp.
        if (q1.life1on == 1 && q1.life2on !=1) {
                removeLife(life2);
                q1.life2on = 1;
                q1.life = q1.life-1;
        } else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // Removes this question so ggwp cannot navigate back to it.
            finish();
        } else {
                removeLife(life1);
                q1.life = q1.life-1;
                q1.life1on = 1;
        }
    }

    /**
     * Wrong answer with fr4 marked; the same life ladder follows.
     */
    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);

        if (q1.life1on == 1 && q1.life2on !=1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        } else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * Wrong answer with fr3 marked; the same life ladder follows.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);

        if (q1.life1on == 1 && q1.life2on !=1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        } else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * The correct answer on this screen: marks fr2, blocks the answers and adds 2 coins with no
     * life change.
     */
    public void onTopRightClick(View view) {
        addRight(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score+=2;

        scoreTxt.setText(String.valueOf(q1.score));
    }

    public void onNextClick(View view) {
        // Incremented before q25 is started, so its level label is already current.
        q1.level+=1;
        Intent nextLvl = new Intent(this, q25.class);

        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // topR, the correct answer, is left out so the hint cannot hide it.
        removerandom(topL, botR, botL);
    }

    public void onGetNameClick(View view) {
        // The name hint needs 5 coins; exactly 5 is accepted and leaves 0.
        if (q1.score-5 >=0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            // One purchase per visit, as nothing here re-enables the button.
            getName.setEnabled(false);

            // Displays the animeName24 text; the OK handler is empty.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName24))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
        } else {

            // Short on coins: two dialogs open in sequence, with the addcoin offer on top.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    }).show();

            scoreTxt.setText(String.valueOf(q1.score));

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(q24.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    })
                    .show();

            scoreTxt.setText(String.valueOf(q1.score));
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
