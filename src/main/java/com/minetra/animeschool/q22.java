/*
 * One quiz question screen. onCreate binds the four answer buttons, their frames, the two hint
 * buttons and the life icons, and shows the coin count and question number taken from q1. Tapping
 * the top-left answer is correct and adds 2 coins. Any of the other three costs a life, and a
 * third miss opens ggwp instead. Every answer tap hands all four answer buttons and next to
 * btnBlock. The two paid hints spend q1.score, and onNextClick raises q1.level and replaces this
 * screen with q23.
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

public class q22 extends buttonActs{

    /**
     * Coin label, rewritten from q1.score after each change to the score in this class.
     */
    TextView scoreTxt;
    /**
     * Paid name-hint button, disabled after one successful purchase.
     */
    Button getName;
    TextView qNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise every lookup below
        // returns null.
        setContentView(R.layout.activity_q22);
        scoreTxt = findViewById(R.id.coinAmount);

        // fr1..fr4 and the button fields below come from buttonActs. The click handlers pair fr1
        // with topL, fr2 with topR, fr3 with botL and fr4 with botR.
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

        // The number shown is q1.level, which onNextClick raises by one before moving on.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Replays lives lost on earlier questions: each flag equal to 1 makes removeLife run on
        // its icon, because this activity starts with fresh views.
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
        // nextInt(3) yields 0, 1 or 2. A 1 hides im1, a 2 hides im2, and a 0 falls to the else and
        // hides im3, so each button has a one-in-three chance.
        int i = r.nextInt(3);
        // Spending down to exactly zero is allowed. With 10 coins the hint is bought and leaves 0;
        // with 9 the difference is -1 and the dialogs open instead.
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

            // Disabling the button limits this hint to one purchase per visit to this question.
            remove.setEnabled(false);

        } else {
            // Both dialogs are shown back to back, and the second one, offering addcoin, is opened
            // last and so appears above the first.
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
                            // Starts addcoin without calling finish, so this question stays
                            // underneath it.
                            Intent intent = new Intent(q22.this, addcoin.class);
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


    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);

        // Life ladder keyed by the two flags. Flags 0,0 take the else branch: life1 is removed,
        // q1.life drops by 1 and life1on becomes 1. Next, 1,0 removes life2. Once life2on is 1,
        // the miss opens ggwp.
        if (q1.life1on == 1 && q1.life2on !=1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        } else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // finish() drops this question from the back stack, so leaving ggwp cannot return
            // here.
            finish();
        } else {
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * Same wrong-answer path as onBotLeftClick, with fr2 marked.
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
     * Same wrong-answer path again, with fr4 marked.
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
     * The only correct answer here. It marks fr1, blocks the answers and adds 2 coins, leaving
     * lives untouched.
     */
    public void onTopLeftClick(View view) {

        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    public void onNextClick(View view) {

        // The level must rise before the next screen is created, since its onCreate prints
        // q1.level.
        q1.level+=1;

        Intent nextLvl = new Intent(this, q23.class);

        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // Passes only the three wrong answers, so the hint never hides topL.
        removerandom(topR, botR, botL);
    }

    public void onGetNameClick(View view) {
        // The name hint costs 5. A balance of exactly 5 is enough and leaves 0.
        if (q1.score-5 >=0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            // The button is not re-enabled anywhere in this class, so one purchase per visit.
            getName.setEnabled(false);

            // The OK handler is empty; the dialog only displays the animeName22 text.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName22))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
        } else {

            // Same pair of dialogs as the failed branch of removerandom, with the addcoin offer
            // opened last.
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
                            Intent intent = new Intent(q22.this, addcoin.class);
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
