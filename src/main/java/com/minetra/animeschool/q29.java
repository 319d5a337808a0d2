/*
 * Runs one quiz question screen with four answer buttons, and only the top-left one is correct. It
 * reads and updates the score, level and life flags kept on q1, which every question screen
 * shares. onCreate restores the coin count, the question number and lost lives from them. The
 * answer handlers award coins or take lives. onNextClick raises the level and moves on to q30. Two
 * coin-paid hints either hide a wrong answer or reveal the answer's name, and each is refused when
 * the balance would go below zero.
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
 * The answer, hint, next and life views used below are inherited fields of buttonActs and are
 * bound in onCreate.
 */
public class q29 extends buttonActs {
    /**
     * Reveals R.string.animeName29 for 5 coins, then disables itself after a paid use.
     */
    Button getName;
    /**
     * Coin balance view, refreshed whenever q1.score changes.
     */
    TextView scoreTxt;
    /**
     * Displays the R.string.number label followed by q1.level.
     */
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q29);
        scoreTxt = findViewById(R.id.coinAmount);
        // These inherited views must be bound before any click, because the handlers pass them to
        // addWrong, addRight, btnBlock and removeLife.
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
        qNumber.setText(this.getString(R.string.number) + " " + String.valueOf(q1.level));
        // Each flag set to 1 marks a life already lost on an earlier screen, and that life's view
        // is removed again here.
        if(q1.life1on==1)
            removeLife(life1);
        if(q1.life2on==1)
            removeLife(life2);
        if(q1.life3on==1)
            removeLife(life3);
    }

    @Override
    public void onBackPressed() {
        //Do nothing. Do not allow to quit level.
    }

    /**
     * Spends 10 coins to hide one of the three given buttons, chosen by nextInt(3): 1 gives im1, 2
     * gives im2 and 0 gives im3. A score of 10 passes the check and drops to 0; a score below 10
     * shows the low-coin dialogs instead and changes nothing.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rnd = new Random();
        int i = rnd.nextInt(3);
        if(q1.score-10>=0) {
            if (i == 1)
                im1.setVisibility(View.INVISIBLE);
            else if (i == 2)
                im2.setVisibility(View.INVISIBLE);
            else
                im3.setVisibility(View.INVISIBLE);

            q1.score-=10;
            scoreTxt.setText(String.valueOf(q1.score));
            // One hint per screen: the hint button is disabled after it is paid for.
            remove.setEnabled(false);
        }
        else{
            AlertDialog.Builder alert = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.actionComp))
                    .setMessage(this.getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    });
            alert.show();
            // Shown right after the first dialog; its positive button opens addcoin, and its
            // negative button is a no-op.
            AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.noCoins))
                    .setMessage(this.getString(R.string.watch))
                    .setPositiveButton(this.getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q29.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(this.getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alert1.show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Wrong answer. The first wrong tap removes life1, the second removes life2, and a third
     * (life2on already 1) goes to ggwp and finishes this screen without changing q1.life. Each
     * earlier case lowers q1.life by one and sets its flag, so later screens restore the loss.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        // Called ahead of the life branch, so it still runs on the tap that ends the game.
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on==1 && q1.life2on!=1){
            removeLife(life2);
            q1.life2on=1;
            q1.life-=1;
        }
        else if(q1.life2on==1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life-=1;
            q1.life1on=1;
        }
    }

    /**
     * Same life handling as onBotLeftClick, for fr2.
     */
    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on==1 && q1.life2on!=1){
            removeLife(life2);
            q1.life2on=1;
            q1.life-=1;
        }
        else if(q1.life2on==1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life-=1;
            q1.life1on=1;
        }
    }

    /**
     * Same life handling as onBotLeftClick, for fr4.
     */
    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on==1 && q1.life2on!=1){
            removeLife(life2);
            q1.life2on=1;
            q1.life-=1;
        }
        else if(q1.life2on==1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life-=1;
            q1.life1on=1;
        }
    }

    /**
     * The correct answer here: it adds 2 coins and costs no life.
     */
    public void onTopLeftClick(View view) {
        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    public void onNextClick(View view) {
        // The level is raised first, so q30 shows the next number; finish() means back cannot
        // return here.
        q1.level++;
        Intent nextLvl = new Intent(this, q30.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // The three wrong answers, so the correct topL can never be hidden.
        removerandom(topR,botR,botL);
    }

    /**
     * Charges 5 coins to show the answer's name; a balance of exactly 5 is allowed and leaves 0.
     * With less, the two low-coin dialogs appear and nothing is charged.
     */
    public void onGetNameClick(View view) {
        if (q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabled right after charging, so the name cannot be bought twice.
            getName.setEnabled(false);
            AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.animeNameLabel))
                    .setMessage(this.getString(R.string.animeName29))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alert1.show();
        }
        else{
            AlertDialog.Builder alert = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.actionComp))
                    .setMessage(this.getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    });
            alert.show();
            scoreTxt.setText(String.valueOf(q1.score));

            // The positive button leads to addcoin; the negative one just closes the dialog.
            AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.noCoins))
                    .setMessage(this.getString(R.string.watch))
                    .setPositiveButton(this.getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q29.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(this.getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alert1.show();
            scoreTxt.setText(String.valueOf(q1.score));
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
