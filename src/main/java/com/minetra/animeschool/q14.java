/*
 * Runs quiz screen 14, where four image options sit in a grid and only the bottom-right one is
 * treated as correct, alongside two paid hints and a life display. onCreate binds the views
 * inherited from buttonActs and restores the coin count, question number and lost lives from the
 * static values on q1, which every handler here reads and writes. A correct pick adds 2 coins, and
 * a wrong pick removes a life indicator, or opens ggwp once both life flags are already set. The
 * hint that hides an option costs 10 coins and the name hint costs 5, and each is refused with
 * dialogs when the coins run short. onNextClick raises q1.level and replaces this screen with q15.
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
 * The handlers use fr1 to fr4, topL, topR, botL, botR, next, remove and life1 to life3 without
 * declaring them, so they come from buttonActs; onCreate must fill them before any click arrives.
 */
public class q14 extends buttonActs{
    /**
     * Kept as a field so onGetNameClick can disable it after one paid use.
     */
    Button getName;
    TextView qNumber;
    /**
     * Coin label, rewritten from q1.score after every change to the score.
     */
    TextView scoreTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, or they would find no
        // views and return null.
        setContentView(R.layout.activity_q14);

        scoreTxt = findViewById(R.id.coinAmount);
        //frame layouts
        fr1 = findViewById(R.id.fr1);
        fr2 = findViewById(R.id.fr2);
        fr3 = findViewById(R.id.fr3);
        fr4 = findViewById(R.id.fr4);
        //Image Buttons
        topL = findViewById(R.id.topleft);
        topR = findViewById(R.id.topright);
        botL = findViewById(R.id.botleft);
        botR = findViewById(R.id.botright);
        //buttons and life indicators
        next = findViewById(R.id.buttonNext);
        remove = findViewById(R.id.oneHint);
        life1 = findViewById(R.id.life1);
        life2 = findViewById(R.id.life2);
        life3 = findViewById(R.id.life3);
        getName = findViewById(R.id.buttonGetName);
        //setup actual information to player
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));
        // Lost lives are stored as flags equal to 1, and replaying them here keeps the indicators
        // in step with earlier screens; for example, arriving with life1on 1 and life2on 0 removes
        // only the first indicator.
        if(q1.life1on==1)
        {
            removeLife(life1);
        }
        if(q1.life2on==1)
        {
            removeLife(life2);
        }
        if(q1.life3on==1)
        {
            removeLife(life3);
        }
    }
    /**
     * The empty body, with no call to super, makes the Back key do nothing, so Back cannot step
     * out of the question.
     */
    public void onBackPressed(){

    }
    /**
     * Hides one of the three options passed in, picked by rand.nextInt(3): 1 hides im1, 2 hides
     * im2, and 0 falls to the else and hides im3. It needs at least 10 coins and deducts 10 (14
     * becomes 4), then disables the hint button so it works once per visit.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3)
    {

        Random rand = new Random();
        int i = rand.nextInt(3);
        if((q1.score - 10)>=0) {
            if (i == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score -= 10;
            scoreTxt.setText(String.valueOf(q1.score));
            remove.setEnabled(false);
        }
        else
        {
            // With fewer than 10 coins nothing is hidden or charged; two dialogs are shown in
            // turn, and the second offers to open addcoin.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    }).show();
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // q14.this is needed because a plain this here would be the listener,
                            // not the activity.
                            Intent intent = new Intent(q14.this,addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
        // Refreshes the label after either branch.
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * Wrong option. addWrong and btnBlock run before the life check, so they also take effect when
     * this pick ends the game.
     */
    public void onTopLeftClick(View view)
    {

        addWrong(fr1,remove);
        btnBlock(topL,topR,botL,botR,next);
        //life's code
        if(q1.life1on==1&&q1.life2on!=1)
        {
            // The first life is already gone, so the second indicator is removed and life2on is
            // set.
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else if(q1.life2on==1)
        {
            // Both flags are set, so this wrong pick opens ggwp, and finish removes this screen
            // from the back stack.
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else
        {
            // No life has been lost yet, so the first indicator goes. Starting from both flags at
            // 0, three wrong picks run this branch, then the first branch, then ggwp.
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    /**
     * Same wrong-answer path as onTopLeftClick, marking fr2.
     */
    public void onTopRightClick(View view)
    {
        addWrong(fr2,remove);
        btnBlock(topL,topR,botL,botR,next);
        //life's code
        if(q1.life1on==1&&q1.life2on!=1)
        {
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else if(q1.life2on==1)
        {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else
        {
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    /**
     * Same wrong-answer path as onTopLeftClick, marking fr3.
     */
    public void onBotLeftClick(View view)
    {
        addWrong(fr3,remove);
        btnBlock(topL,topR,botL,botR,next);
        //life's code
        if(q1.life1on==1&&q1.life2on!=1)
        {
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else if(q1.life2on==1)
        {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else
        {
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    /**
     * The correct option marks fr4 through addRight, blocks the buttons and adds 2 coins (10
     * becomes 12), without touching lives.
     */
    public void onBotRightClick(View view)
    {
        addRight(fr4,remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * Raises the shared level before starting q15, whose onCreate shows it as the question number;
     * finish drops this screen so it is not shown again.
     */
    public void onNextClick(View view)
    {
        q1.level++;
        Intent nextLvl = new Intent(this, q15.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view)
    {
        // Passes only the three wrong options, so this hint cannot hide the correct bottom-right
        // one.
        removerandom(topL,topR,botL);
    }
    /**
     * Needs at least 5 coins and deducts 5 (7 becomes 2), disables the button and shows the name
     * from animeName14. With fewer coins it charges nothing and shows the same two dialogs as
     * removerandom.
     */
    public void onGetNameClick(View view)
    {
        if((q1.score - 5)>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName14))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //do nothing
                        }
                    }).show();
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    }).show();
            scoreTxt.setText(String.valueOf(q1.score));
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // q14.this refers to the activity, since this inside the listener is
                            // the listener itself.
                            Intent intent = new Intent(q14.this,addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
            scoreTxt.setText(String.valueOf(q1.score));

        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
