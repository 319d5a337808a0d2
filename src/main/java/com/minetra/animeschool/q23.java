/*
 * Quiz question 23, built like the other question screens. onCreate binds the answer buttons,
 * frames, hints and life icons, then restores the coin count, level label and lost lives from q1.
 * The bottom-right answer is the correct one and pays 2 coins. The other three run the shared life
 * ladder, which ends in ggwp on the third miss. Hints spend q1.score, and onNextClick raises
 * q1.level and moves on to q24.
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

public class q23 extends buttonActs{

    /**
     * Coin label, refreshed from q1.score whenever this class changes the score.
     */
    TextView scoreTxt;
    /**
     * Name-hint button; a successful purchase disables it for the rest of this visit.
     */
    Button getName;
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, or they find no views.
        setContentView(R.layout.activity_q23);
        scoreTxt = findViewById(R.id.coinAmount);

        // Inherited buttonActs fields. fr1 belongs to topL, fr2 to topR, fr3 to botL and fr4 to
        // botR, as paired in the handlers.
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

        // The label joins the localized prefix with q1.level, which the previous question raised
        // just before starting this one.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Life flags persist across questions, so every flag set to 1 is replayed with removeLife
        // on the new icons.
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
        // The result is 0, 1 or 2: 1 hides im1, 2 hides im2, and 0 reaches the else and hides im3.
        int i = r.nextInt(3);
        // A balance of 10 still buys the hint and ends at 0. At 9, 9-10 is -1, so the no-coins
        // dialogs appear instead.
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

            // One purchase per visit; nothing in this class re-enables the button.
            remove.setEnabled(false);

        } else {

            // The second dialog is shown after this one, so the addcoin offer sits on top.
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
                            // addcoin opens over this question, which stays alive because finish
                            // is not called.
                            Intent intent = new Intent(q23.this, addcoin.class);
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

        // First miss (life1on not 1) lands in the else branch and removes life1. The second miss
        // (life1on 1, life2on not 1) removes life2. With life2on at 1 the game goes to ggwp.
        // Example: flags 0,0 then 1,0 then 1,1 give life1 lost, life2 lost, ggwp.
        if (q1.life1on == 1 && q1.life2on !=1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        } else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // Finishing keeps back navigation from ggwp from reaching this question.
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * Same wrong-answer handling, marking fr2.
     */
    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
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
     * Same wrong-answer handling, marking fr3.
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
     * Correct answer for this question: marks fr4, blocks the answers and adds 2 coins without
     * touching lives.
     */
    public void onBotRightClick(View view) {
        addRight(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score+=2;

        scoreTxt.setText(String.valueOf(q1.score));
    }

    public void onNextClick(View view) {
        // Raised before q24 starts, because q24 reads q1.level in its onCreate.
        q1.level+=1;
        Intent nextLvl = new Intent(this, q24.class);

        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // Only the wrong answers are passed, so botR can never be hidden.
        removerandom(topL, topR, botL);
    }

    public void onGetNameClick(View view) {
        // Costs 5 coins; a balance of exactly 5 passes and drops to 0.
        if (q1.score-5 >=0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabled after use; no code in this class turns it back on.
            getName.setEnabled(false);

            // Shows the animeName23 text; the OK handler does nothing beyond closing.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName23))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
        } else {
            // The no-coins path opens two dialogs in a row, the addcoin offer last.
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
                            Intent intent = new Intent(q23.this, addcoin.class);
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
