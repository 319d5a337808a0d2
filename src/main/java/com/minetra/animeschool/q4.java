/*
 * Runs one four-choice question screen whose right answer is the top-left button, sharing coins,
 * level and lost-life flags with the other screens through static fields on q1. onCreate inflates
 * the layout, binds the views and redraws coins, question number and any lives already lost. Each
 * answer handler marks its frame with addWrong or addRight, then locks every choice with btnBlock.
 * Wrong answers use up lives until the third opens ggwp, the right one pays 2 coins, and
 * onNextClick raises the level and moves to q5.
 */
package com.minetra.animeschool;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Random;

public class q4 extends buttonActs {
    /**
     * Button for the name hint, disabled once bought so it can be used once on this screen.
     */
    Button getName;
    /**
     * Coin display, rewritten after every score change.
     */
    TextView scoreTxt;
    /**
     * Question number display, filled from q1.level.
     */
    TextView qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //init questionscontent
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, since findViewById searches the inflated layout.
        setContentView(R.layout.activity_q4);
        scoreTxt = findViewById(R.id.coinAmount);
        // These view fields are inherited rather than declared here; the handlers pass them to
        // addWrong, addRight, btnBlock and removeLife.
        fr1 = findViewById(R.id.fr1);
        fr2 = findViewById(R.id.fr2);
        fr3 = findViewById(R.id.fr3);
        fr4 = findViewById(R.id.fr4);
        // Frames and buttons pair in order: fr1 with topL, fr2 with topR, fr3 with botL, fr4 with
        // botR.
        topL = findViewById(R.id.topleft);
        topR = findViewById(R.id.topright);
        botL = findViewById(R.id.botleft);
        botR = findViewById(R.id.botright);
        next = findViewById(R.id.buttonNext);
        remove = findViewById(R.id.oneHint);
        life1=findViewById(R.id.life1);
        life2 = findViewById(R.id.life2);
        life3=findViewById(R.id.life3);
        getName= findViewById(R.id.buttonGetName);
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber= findViewById(R.id.questionNumber);
        // Label plus a space plus the level, so level 4 shows the label followed by " 4".
        qNumber.setText(getString(R.string.number)+" "+String.valueOf(q1.level));
        // A flag of 1 means that life was lost earlier, so its icon is hidden again here to match
        // the shared state.
        if (q1.life1on==1){removeLife(life1);}
        if (q1.life2on==1){removeLife(life2);}
        if (q1.life3on==1){removeLife(life3);}
//    init questionscontent
    }

    /**
     * Empty override without super, so the back button is ignored on this screen.
     */
    public void onBackPressed() {

    }

    /**
     * Spends 10 coins to hide one of three buttons. nextInt(3) returns 0, 1 or 2, mapped to im3,
     * im1 and im2, so each has a one-in-three chance. onRemoveClick passes only wrong answers.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rn = new Random();
        int i = rn.nextInt(3);
        // At least 10 coins are required: 10 leaves 0, while 9 goes to the dialogs and costs
        // nothing.
        if ((q1.score-10>=0)){
            if (i==1){
                im1.setVisibility(View.INVISIBLE);}

            else if(i==2){
                im2.setVisibility(View.INVISIBLE);}

            else{
                im3.setVisibility(View.INVISIBLE);}
            q1.score=q1.score-10;
            scoreTxt.setText(String.valueOf(q1.score));
            // The hint can be bought once; the button stays disabled for the rest of this screen.
            remove.setEnabled(false);
        } else{
            // Out-of-coin path: two dialogs are shown back to back, the second letting the player
            // open addcoin or simply dismiss it.
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q4.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        }
        // Redraws the score whether or not the hint was bought.
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Wrong answer: marks fr3 and locks the buttons. With neither flag set the miss hides life1;
     * with only life1on set it hides life2; with life2on set it opens ggwp and finishes this
     * screen, leaving q1.life unchanged on that last step.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        // life2on is set only after life1on, so its branch comes second: a third miss finds both
        // flags at 1 and falls through to the game-over branch.
        if (q1.life1on==1 && q1.life2on !=1){
            removeLife(life2);
            q1.life2on= 1;
            q1.life--;
        }
        else if (q1.life2on==1) {Intent ggwpIntent = new Intent(this, ggwp.class); startActivity(ggwpIntent); finish();}

        else {
            removeLife(life1);
            q1.life--;
            q1.life1on= 1;
        }
      }

    /**
     * Same life rules as onBotLeftClick, marking fr2.
     */
    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on==1 && q1.life2on !=1){
            removeLife(life2);
            q1.life2on= 1;
            q1.life--;
        }
        else if (q1.life2on==1) {Intent ggwpIntent = new Intent(this, ggwp.class); startActivity(ggwpIntent); finish();}

        else {
            removeLife(life1);
            q1.life--;
            q1.life1on= 1;
        }
    }

    /**
     * Same life rules, marking fr4.
     */
    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on==1 && q1.life2on !=1){
            removeLife(life2);
            q1.life2on= 1;
            q1.life--;
        }
        else if (q1.life2on==1) {Intent ggwpIntent = new Intent(this, ggwp.class); startActivity(ggwpIntent); finish();}

        else {
            removeLife(life1);
            q1.life--;
            q1.life1on= 1;
        }
      }

    /**
     * The right answer: marks fr1, locks the buttons and adds 2 coins, so 8 becomes 10.
     */
    public void onTopLeftClick(View view) {
        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score = q1.score + 2;
        scoreTxt.setText(String.valueOf(q1.score));

        }

    /**
     * The level is raised before q5 starts so its onCreate shows the new number; finish removes
     * this screen.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q5.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // Passes the three wrong choices and omits topL, so the hint never hides the right answer.
        removerandom(topR,botR,botL);
    }

    /**
     * Name hint for 5 coins: with enough coins the charge is taken, the button disabled and this
     * question's name string shown in a dialog; otherwise the out-of-coin dialogs appear and the
     * score stays as it was.
     */
    public void onGetNameClick(View view) {
        // Exactly 5 coins is enough and leaves 0; 4 is not.
        if (q1.score-5>=0){
            q1.score=q1.score-5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName4))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
        else{
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q4.this, addcoin.class);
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
        // Redraws the score after either branch.
        scoreTxt.setText(String.valueOf(q1.score));
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the runtime to run garbage collection as this screen is destroyed; the JVM may
        // treat this only as a hint.
        Runtime.getRuntime().gc();
    }
}
