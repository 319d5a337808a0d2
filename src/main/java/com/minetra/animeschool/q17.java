/*
 * Runs one quiz question screen with four image answers, where the bottom-right button is the
 * correct one. onCreate binds the views into fields inherited from buttonActs and redraws the coin
 * count, question number and lost lives from the q1 fields, which carry progress from one question
 * screen to the next. A wrong pick spends a life through a three-step flag check, and the third
 * wrong pick opens ggwp; the right pick adds 2 coins. Two paid hints exist: hiding one wrong
 * answer for 10 coins and showing the title for 5, and each offers addcoin when coins run short.
 * onNextClick raises q1.level and moves on to q18.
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

public class q17 extends buttonActs {
    /**
     * Title hint button; it is disabled after a successful purchase, so the title can be bought
     * only once per visit to this screen.
     */
    Button getName;
    TextView qNumber;
    /**
     * Coin display; changes to q1.score on this screen are followed by setText on this view.
     */
    TextView scoreTxt;
    /**
     * The findViewById calls must follow setContentView, because they search the layout it
     * installs; made earlier they would return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q17);
        scoreTxt =findViewById(R.id.coinAmount);
        fr1=findViewById(R.id.fr1);
        fr2=findViewById(R.id.fr2);
        fr3=findViewById(R.id.fr3);
        fr4=findViewById(R.id.fr4);
        topL =findViewById(R.id.topleft);
        topR =findViewById(R.id.topright);
        botL =findViewById(R.id.botleft);
        botR =findViewById(R.id.botright);
        next=findViewById(R.id.buttonNext);
        remove=findViewById(R.id.oneHint);
        life1=findViewById(R.id.life1);
        life2=findViewById(R.id.life2);
        life3=findViewById(R.id.life3);
        getName=findViewById(R.id.buttonGetName);
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber =findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number)+" "+String.valueOf(q1.level));
        // Lives lost on earlier screens are re-applied. A flag equal to 1 marks that life as gone,
        // so arriving after one wrong answer calls removeLife only on life1.
        if(q1.life1on==1){
            removeLife(life1);
        }
        if(q1.life2on==1){
            removeLife(life2);
        }
        if(q1.life3on==1){
            removeLife(life3);
        }

    }
    /**
     * Left empty and without a call to super, so the Back key does nothing and the player cannot
     * return to an earlier question.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Hides one of the three buttons passed in and charges 10 coins; with fewer than 10 coins
     * nothing is hidden or charged and the out-of-coins dialogs appear instead.
     */
    public void removerandom(ImageButton im1,ImageButton im2,ImageButton im3){
        // nextInt(3) returns 0, 1 or 2: 1 hides im1, 2 hides im2, and 0 reaches the else branch
        // and hides im3.
        int i = (new Random()).nextInt(3);
        // A score of 10 passes (10 - 10 = 0) and leaves 0 coins; a score of 9 fails.
        if (q1.score - 10 >= 0) {
            if (i == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score-=10;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabling the hint button blocks a second paid removal on this screen.
            remove.setEnabled(false);
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id) {
                            // q17.this is required because a plain this inside the anonymous
                            // listener refers to the listener, not the Activity.
                            Intent intent = new Intent(q17.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * Wrong answer. Lives go in order: with no flags set the last branch takes life1, with only
     * life1on set the first branch takes life2, and once life2on is set the next wrong pick opens
     * ggwp.
     */
    public void onTopLeftClick(View view){
        addWrong(fr1,remove);
        btnBlock(topL,topR,botL,botR,next);
        if(q1.life1on==1&&q1.life2on!=1)
        {
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else
        if(q1.life2on==1) {
            Intent ggwpIntent= new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // finish removes this question from the back stack, so leaving the game-over screen
            // does not lead back here.
            finish();
        }
        else{
            removeLife(life1);
            // q1.life is decremented alongside the flags, but the branches here choose only by the
            // flags, not by this count.
            q1.life--;
            q1.life1on=1;
        }
    }
    public void onTopRightClick(View view){
        addWrong(fr2,remove);
        btnBlock(topL,topR,botL,botR,next);
        if(q1.life1on==1&&q1.life2on!=1)
        {
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else
        if(q1.life2on==1) {
            Intent ggwpIntent= new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else{
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    public void onBotLeftClick(View view){
        addWrong(fr3,remove);
        btnBlock(topL,topR,botL,botR,next);
        if(q1.life1on==1&&q1.life2on!=1)
        {
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else
        if(q1.life2on==1) {
            Intent ggwpIntent= new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else{
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    /**
     * Correct answer: adds 2 coins, so 12 becomes 14, and passes the answer buttons to btnBlock
     * just as the wrong-answer handlers do.
     */
    public void onBotRightClick(View view) {
        addRight(fr4,remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    public void onNextClick(View view){
        // The level is raised before q18 starts, so q18's onCreate shows the new number.
        q1.level++;
        Intent nextLvl = new Intent(this, q18.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view){
        // Passes only the three wrong answers, so this hint can never hide the correct
        // bottom-right button.
        removerandom(topL,topR,botL);
    }
    /**
     * Shows this question's title from animeName17 for 5 coins; with 12 coins it leaves 7 and
     * disables the button. Below 5 coins nothing is charged, and the same two dialogs as in
     * removerandom appear.
     */
    public void onGetNameClick(View view)
    {
        if(q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName17))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
        }
        else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(q17.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
