/*
 * Runs one quiz question screen with four answer buttons, where the top-left one is right and the
 * others are wrong. Coins, level and the life flags are read from and written back to fields on
 * q1, which carry over between question screens. On entry the screen restores the coin count, the
 * question number and any lost lives. Taps then either add 2 coins or take a life, and two paid
 * hints are offered. onNextClick raises the level and starts q4. Both hints refuse to run when
 * they would push the score below zero.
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
 * Binds and drives the views it inherits from buttonActs; only the name button and two labels are
 * its own fields.
 */
public class q3 extends buttonActs {
    /**
     * Paid reveal of R.string.animeName3, costing 5 coins and disabled once bought.
     */
    Button getName;
    /**
     * Coin count view, set from q1.score after each change.
     */
    TextView scoreTxt;
    /**
     * Shows the R.string.number label, then q1.level.
     */
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q3);
        scoreTxt = findViewById(R.id.coinAmount);
        // Bound here because the handlers pass these inherited views to addWrong, addRight,
        // btnBlock and removeLife.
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
        // Replays life losses from earlier screens: any flag equal to 1 removes the matching life
        // view again.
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
     * Hides one of the three given buttons at random for 10 coins. With nextInt(3), 1 picks im1, 2
     * picks im2 and 0 picks im3. For example, a score of 14 passes, a button is hidden and 4
     * remains; a score of 7 fails and gets the two low-coin dialogs, with no charge.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3){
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
            // The hint button is disabled so this hint is used at most once per screen.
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
            // Positive button goes to addcoin; negative button leaves everything unchanged.
            AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.noCoins))
                    .setMessage(this.getString(R.string.watch))
                    .setPositiveButton(this.getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q3.this, addcoin.class);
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
     * Wrong answer. On the first wrong tap life1 is removed, on the second life2, and on a third
     * (life2on already 1) the game moves to ggwp and this screen finishes. Only the first two
     * cases lower q1.life and set a flag.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        // Placed before the life branch, so it runs even on the tap that ends the game.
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
     * The correct answer: 2 coins are added and no life is touched.
     */
    public void onTopLeftClick(View view) {
        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    public void onNextClick(View view) {
        // The level is raised before q4 starts, so q4 shows the next number; finish() keeps this
        // question off the back stack.
        q1.level++;
        Intent nextLvl = new Intent(this, q4.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // Only the wrong answers are passed, so the correct topL is never hidden.
        removerandom(topR,botL,botR);
    }

    /**
     * Shows the answer's name for 5 coins; a balance of exactly 5 is accepted and leaves 0.
     * Otherwise the low-coin dialogs are shown and the score stays as it was.
     */
    public void onGetNameClick(View view) {
        if (q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabled as soon as the coins are taken, so the reveal cannot be paid for twice.
            getName.setEnabled(false);
            AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.animeNameLabel))
                    .setMessage(this.getString(R.string.animeName3))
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

            // The positive button opens addcoin; the negative button does nothing more than
            // dismiss the dialog.
            AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.noCoins))
                    .setMessage(this.getString(R.string.watch))
                    .setPositiveButton(this.getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q3.this, addcoin.class);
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
            scoreTxt.setText(String.valueOf(q1.score));
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
