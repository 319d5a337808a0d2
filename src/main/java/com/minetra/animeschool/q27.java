/*
 * Drives one four-answer quiz question whose correct choice is the top-right button. onCreate
 * binds the view fields inherited from buttonActs and restores the coin total, question number and
 * lost lives from the shared q1 fields. The correct pick adds 2 coins. topL, botL and botR each
 * cost a life, and ggwp opens once life2 is already gone. Paid hints hide a wrong answer or show
 * the title, and onNextClick carries on to q28.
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

public class q27 extends buttonActs{

    /**
     * Title hint button; it is disabled after a successful purchase so it can't be bought twice
     * here.
     */
    Button getName;

    TextView qNumber;
    TextView scoreTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_q27);

        scoreTxt = findViewById(R.id.coinAmount);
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


        // Starts the label from q1.score, the total left by earlier questions.
        scoreTxt.setText(String.valueOf(q1.score));

        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number)+" "+String.valueOf(q1.level));

        // Each flag at 1 is a life spent earlier; its icon is removed so this screen shows the
        // same count.
        if (q1.life1on == 1){
            removeLife(life1);
        }
        if (q1.life2on == 1){
            removeLife(life2);
        }
        if (q1.life3on == 1){
            removeLife(life3);
        }

    }

    /**
     * With no super call and no body, pressing back leaves the player on this question.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Costs 10 coins to hide one of three buttons chosen at random; onRemoveClick passes only
     * wrong ones.
     */
    public void removerandom (ImageButton im1, ImageButton im2, ImageButton im3){
        Random rand = new Random();
        // Here im1 is topL, im2 is botR and im3 is botL, so i values 1, 2 and 0 hide them in that
        // order.
        int i = rand.nextInt(3);
        // 15 coins pass and leave 5; 6 coins fail, so nothing is hidden or charged.
        if(q1.score-10>=0){
            if (i==1){
                im1.setVisibility(View.INVISIBLE);
            }else{
                if(i==2){
                    im2.setVisibility(View.INVISIBLE);
                }else{
                    im3.setVisibility(View.INVISIBLE);
                }
            }
            q1.score-=10;
            scoreTxt.setText(String.valueOf(q1.score));
            // The hint button is disabled so the 10 coins are taken only once.
            remove.setEnabled(false);
        }else{
            // When coins run short, both dialogs open from this branch, and the second one offers
            // addcoin.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // addcoin is started without finishing this activity, so the question
                            // remains to return to.
                            Intent intent=new Intent(q27.this,addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Wrong answer; onBotRightClick and onBotLeftClick repeat this body with their own frame.
     */
    public void onTopLeftClick (View view){
        addWrong(fr1, remove);
        btnBlock(topL,topR,botL,botR,next);
        // Flags decide which life goes: (0, 0) reaches the last branch and spends life1, and (1,
        // 0) spends life2. With life2on at 1, the next wrong pick opens ggwp and finishes this
        // screen.
        if((q1.life1on==1)&&(q1.life2on!=1)){
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }else{
            if(q1.life2on==1){
                Intent ggwpIntent= new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            }else{
                removeLife(life1);
                q1.life--;
                q1.life1on=1;
            }
        }
    }

    public void onBotRightClick (View view){
        addWrong(fr4, remove);
        btnBlock(topL,topR,botL,botR,next);
        if((q1.life1on==1)&&(q1.life2on!=1)){
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }else{
            if(q1.life2on==1){
                Intent ggwpIntent= new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            }else{
                removeLife(life1);
                q1.life--;
                q1.life1on=1;
            }
        }
    }

    public void onBotLeftClick (View view){
        addWrong(fr3, remove);
        btnBlock(topL,topR,botL,botR,next);
        if((q1.life1on==1)&&(q1.life2on!=1)){
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }else{
            if(q1.life2on==1){
                Intent ggwpIntent= new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            }else{
                removeLife(life1);
                q1.life--;
                q1.life1on=1;
            }
        }
    }

    /**
     * The right answer on this screen: 2 coins are added and the label is updated.
     */
    public void onTopRightClick (View view){
        addRight(fr2, remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * q1.level is raised before q28 opens so it shows the next number; finish() keeps this screen
     * off the back stack.
     */
    public void onNextClick (View view){
        q1.level++;
        Intent nextLvl = new Intent(this, q28.class);
        startActivity(nextLvl);
        finish();
    }

    /**
     * botR replaces topR in the list because topR is the right answer here, so the hint never
     * hides it.
     */
    public void onRemoveClick (View view){
        removerandom(topL, botR, botL);
    }

    /**
     * Title hint for 5 coins: 9 coins leave 4, while 2 coins are refused with the two coin dialogs
     * and nothing is charged.
     */
    public void onGetNameClick (View view){
        if(q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            // The OK button dismisses the dialog itself, so its empty handler is enough.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName27))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }else{
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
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
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent=new Intent(q27.this,addcoin.class);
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
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
