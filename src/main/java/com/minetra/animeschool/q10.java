/*
 * Tenth question screen. Unlike q1 it declares no game state of its own: it uses the inherited
 * buttonActs view fields together with the static score, level, life and lost-life flags in q1.
 * onCreate hides the hearts already lost on earlier questions. Each wrong answer spends the next
 * heart, or, once life2on is set, ends the game at the ggwp result screen. The bottom-right answer
 * earns 2 coins, the hints spend coins as on q1, and Next raises the level and opens q11.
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

public class q10 extends buttonActs {

    TextView scoreTxt;
    Button getName;
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q10);

        scoreTxt = findViewById(R.id.coinAmount);

        fr1 = findViewById(R.id.fr1);
        fr2 = findViewById(R.id.fr2);
        fr3 = findViewById(R.id.fr3);
        fr4 = findViewById(R.id.fr4);
        topL = findViewById(R.id.topleft);
        topR = findViewById(R.id.topright);
        botL = findViewById(R.id.botleft);
        botR = findViewById(R.id.botright);
        next =findViewById(R.id.buttonNext);
        remove = findViewById(R.id.oneHint);
        life1 = findViewById(R.id.life1);
        life2 = findViewById(R.id.life2);
        life3 = findViewById(R.id.life3);
        getName=findViewById(R.id.buttonGetName);
        // Shows the shared balance carried over from earlier screens.
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));
        // Replays the lost-life flags so hearts spent on earlier questions stay hidden on this
        // layout.
        if(q1.life1on == 1){
            removeLife(life1);
        }
        if(q1.life2on == 1){
            removeLife(life2);
        }
        if(q1.life3on == 1){
            removeLife(life3);
        }
    }

    @Override
    public void onBackPressed(){

    }

    /**
     * Works like the random hint in q1 but charges q1.score. The hint button is not hidden here,
     * so it can be used on this screen.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3){
        Random random = new Random();
        // 1 hides im1, 2 hides im2, and 0 falls to the else branch and hides im3.
        int first = random.nextInt(3);
        // Needs at least 10 coins; for example, 12 coins leave 2.
        if (q1.score - 10 >= 0) {
            if (first == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (first == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score -= 10;
            scoreTxt.setText(String.valueOf(q1.score));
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
            // Choosing yes opens addcoin, whose reward adds 10 to q1.score, the balance this
            // screen charges.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent adds = new Intent(q10.this, addcoin.class);
                            startActivity(adds);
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
     * Wrong answer with three outcomes keyed on the flags. A first miss hides life1 (life 3 to 2),
     * a second miss hides life2 (2 to 1), and a miss with life2on already set opens ggwp instead
     * of spending a heart.
     */
    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        // Branch order matters. With life1on = 1 and life2on = 0 the miss goes to life2, while
        // flags of 1 and 1 fail this test and reach the game-over branch.
        if(q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }else if (q1.life2on == 1){
            // Game over: ggwp builds its result text from q1.level, which is still 10 here, and
            // finish keeps this screen off the back stack.
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }else {
            // No heart lost yet, so the first one is spent.
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Same three-way heart handling as onTopLeftClick, marking the top-right frame.
     */
    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Same three-way heart handling as onTopLeftClick, marking the bottom-left frame.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Correct answer: marks it right, locks the answers and adds 2 coins to the shared balance.
     */
    public void onBotRightClick(View view) {
        addRight(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score += 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Raises the shared level to 11 before q11 reads it, then finishes so back cannot return here.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q11.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        removerandom(topL, topR, botL);
    }

    /**
     * Spends 5 coins from q1.score to reveal this question's anime name once. Below 5 coins it
     * shows the same no-coins dialogs as the hint.
     */
    public void onGetNameClick(View view) {
        if(q1.score-5 >= 0){
            q1.score-=5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName10))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }else {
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
                            Intent adds = new Intent(q10.this, addcoin.class);
                            startActivity(adds);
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
        // Final refresh so the label matches q1.score on both branches.
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
