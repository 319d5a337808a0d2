/*
 * Shows one four-answer quiz question. onCreate fills the view fields inherited from buttonActs,
 * then shows the coin total, question number and lost lives held in q1, which every question
 * screen shares. Pressing the bottom-right button is right and adds 2 coins. Each of the other
 * three takes a life, and once life2 is gone a further wrong pick sends the player to ggwp. Coins
 * buy either a hidden wrong answer or the title, and onNextClick opens q27.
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

public class q26 extends buttonActs{

    /**
     * Title hint button, switched off once its 5 coins are paid.
     */
    Button getName;

    TextView qNumber;
    TextView scoreTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_q26);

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


        // The coin label is filled from q1.score so it continues the total from earlier questions.
        scoreTxt.setText(String.valueOf(q1.score));

        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number)+" "+String.valueOf(q1.level));

        // Lives lost on earlier screens are stored as flags equal to 1, so their icons are removed
        // again to match.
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
     * Overridden with an empty body, which swallows the back key while the question is open.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Charges 10 coins and hides one of the three given buttons; the button is disabled afterwards
     * so the charge happens once.
     */
    public void removerandom (ImageButton im1, ImageButton im2, ImageButton im3){
        Random rand = new Random();
        // With i from nextInt(3), 1 hides im1, 2 hides im2 and 0 hides im3, each equally likely.
        int i = rand.nextInt(3);
        // For example, 10 coins pass the check and leave 0, while 8 coins fail it and only the
        // dialogs appear.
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
            remove.setEnabled(false);
        }else{
            // Both dialogs come from this one branch: a notice, then an offer that can open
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
                            // addcoin starts on top without finishing this activity, so the
                            // question is still there when it closes.
                            Intent intent=new Intent(q26.this,addcoin.class);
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
        // Runs on both paths, so the label matches q1.score whichever branch was taken.
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Wrong-answer handler; the other two wrong handlers repeat it with their own frame.
     */
    public void onTopLeftClick (View view){
        addWrong(fr1, remove);
        btnBlock(topL,topR,botL,botR,next);
        // Spent lives are tracked by flags. The first wrong pick (0, 0) falls to the last branch
        // and removes life1, and the second (1, 0) removes life2. A third finds life2on at 1 and
        // opens ggwp, finishing this screen so back can't return to it.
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

    public void onTopRightClick (View view){
        addWrong(fr2, remove);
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
     * Right answer: 2 coins are added to the shared total.
     */
    public void onBotRightClick (View view){
        addRight(fr4, remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * q1.level goes up first so q27 shows the next number; finish() keeps this screen out of the
     * back stack.
     */
    public void onNextClick (View view){
        q1.level++;
        Intent nextLvl = new Intent(this, q27.class);
        startActivity(nextLvl);
        finish();
    }

    /**
     * topL, topR and botL are the wrong choices here, so the right button is never hidden.
     */
    public void onRemoveClick (View view){
        removerandom(topL, topR, botL);
    }

    /**
     * Reveals the title for 5 coins: 5 coins leave 0, while 3 coins are refused with the same two
     * dialogs and no charge.
     */
    public void onGetNameClick (View view){
        if(q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            // Pressing OK closes the dialog by itself, so the empty handler needs no code.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName26))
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
                            Intent intent=new Intent(q26.this,addcoin.class);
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
