/*
 * Runs one four-choice question screen in which the bottom-left option is correct, and keeps
 * score, lives and question number in the q1 values so they carry over to the next screen.
 * onCreate binds the views that buttonActs declares, shows the score and number, and hides the
 * life icons whose q1 flag is already 1. Each answer handler marks its choice through addWrong or
 * addRight, then calls btnBlock on the four options and next. A correct answer adds 2 points; a
 * wrong one costs a life or, once life2 is gone, opens ggwp. Two paid helps draw on the same
 * score: a 10-point hint that hides one wrong option and a 5-point dialog showing the animeName36
 * string.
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

public class q36 extends buttonActs {
    /**
     * scoreTxt mirrors q1.score and is set again after each change to it; qNumber shows q1.level.
     */
    TextView scoreTxt, qNumber;
    /**
     * getName is disabled after one paid use, so the name can be bought once per visit to this
     * screen.
     */
    Button getName;
    /**
     * Each question is a new activity, so the life icons are rebuilt here from flags set on
     * earlier screens; a flag of 1 means that life is already lost.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q36);
        scoreTxt = findViewById(R.id.coinAmount);
        fr1 = findViewById(R.id.fr1); // инициализация кнопок и вариантов выбора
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
        // Example: with q1.level at 36 the header reads the number string, a space and 36.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));
        if (q1.life1on == 1) { removeLife(life1);}
        if (q1.life2on == 1) { removeLife(life2);}
        if (q1.life3on == 1) { removeLife(life3);}
    }
    /**
     * Back is ignored, so this screen is left only through next, ggwp or addcoin.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Spends 10 points to hide one of the three buttons passed in; the caller passes only wrong
     * options, so the correct one stays visible.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) { // Подсказки
        Random rand = new Random();
        int i = rand.nextInt(3); // случайное число от 0 до 2
        // Exactly 10 points is enough: 10 - 10 = 0 passes the check and leaves a score of 0.
        if (q1.score - 10 >= 0) {
            // i of 1 hides im1, 2 hides im2, and 0 falls through to im3, so each button has the
            // same chance.
            if (i == 1) {im1.setVisibility(View.INVISIBLE); }
            else {
                if (i == 2) {im2.setVisibility(View.INVISIBLE); }
                else {im3.setVisibility(View.INVISIBLE); }
            }
            q1.score -= 10;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabling remove limits the hint to one use here; when points are short it stays
            // enabled, so the player can try again after earning more.
            remove.setEnabled(false);
        }
        else {
            // With fewer than 10 points nothing is hidden and no points are taken; two dialogs are
            // shown one after the other.
            AlertDialog.Builder ad = new AlertDialog.Builder(this); //диалог
            ad.setTitle(getString(R.string.actionComp)); //заголовок
            ad.setMessage(getString(R.string.actionDone)); //сообщение
            ad.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    scoreTxt.setText(String.valueOf(q1.score));
                }
            });
            ad.show(); //отображение
            AlertDialog.Builder ask = new AlertDialog.Builder(this);
            ask.setTitle(getString(R.string.noCoins));
            ask.setMessage(getString(R.string.watch));
            ask.setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Opens addcoin on top of this screen without finishing it, so the question is
                    // still there afterwards.
                    Intent intent = new Intent(q36.this, addcoin.class);
                    startActivity(intent);
                }
            });
            ask.setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            ask.show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * The first wrong answer hides life1 and sets life1on, the second hides life2 and sets
     * life2on, and the third, with life2on already 1, opens ggwp. q1.life drops by one on each of
     * the first two.
     */
    public void onTopLeftClick(View view) // логика игры
    {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        // Testing life1on first makes life2 go only after life1: flags 1 and 0 land here, while
        // flags 0 and 0 go to the last branch.
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // finish closes this question so it is not left under ggwp.
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }
    public void onTopRightClick(View view)
    {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }
    public void onBotRightClick(View view)
    {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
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
     * Bottom-left is the right answer on this screen; score rises by 2, e.g. 14 to 16, and no life
     * is touched.
     */
    public void onBotLeftClick(View view)
    {
        addRight(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score += 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * The increment must come before startActivity because q37's onCreate reads q1.level for its
     * header.
     */
    public void onNextClick(View view) // переключение следующего уровня
    {
        q1.level++;
        Intent nextLvl = new Intent(this, q37.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view)
    {
        // topL, topR and botR are the three wrong options here, which leaves botL, the right one,
        // on screen.
        removerandom(topL, topR, botR);
    }
    /**
     * Costs 5 points, and exactly 5 is enough, leaving 0. The score is cut and the button disabled
     * before the dialog opens, so closing the dialog refunds nothing.
     */
    public void onGetNameClick(View view)
    {
        if (q1.score - 5 >= 0) {
            q1.score -=5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            AlertDialog.Builder ad = new AlertDialog.Builder(this); //диалог
            ad.setTitle(getString(R.string.animeNameLabel)); //заголовок
            ad.setMessage(getString(R.string.animeName36)); //сообщение
            ad.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            ad.show();
        }
        else {
            // Too few points: the score is unchanged, getName stays enabled, and the same two
            // dialogs as in the hint path appear.
            AlertDialog.Builder ad = new AlertDialog.Builder(this); //диалог
            ad.setTitle(getString(R.string.actionComp)); //заголовок
            ad.setMessage(getString(R.string.actionDone)); //сообщение
            ad.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    scoreTxt.setText(String.valueOf(q1.score));
                }
            });
            ad.show(); //отображение
            scoreTxt.setText(String.valueOf(q1.score));
            AlertDialog.Builder ask = new AlertDialog.Builder(this);
            ask.setTitle(getString(R.string.noCoins));
            ask.setMessage(getString(R.string.watch));
            ask.setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(q36.this, addcoin.class);
                    startActivity(intent);
                }
            });
            ask.setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) { }
            });
            ask.show();
            scoreTxt.setText(String.valueOf(q1.score));
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

}
