/*
 * Runs quiz screen 15, where four image options sit in a grid and only the bottom-left one is
 * treated as correct, with paid hints and a life display. onCreate binds the views inherited from
 * buttonActs and shows the coin count, question number and lost lives taken from the static values
 * on q1, which the handlers below update. A correct pick adds 2 coins, and a wrong pick costs a
 * life indicator, or opens ggwp once both life flags are set. Hiding an option costs 10 coins and
 * revealing the name costs 5, and each is refused with dialogs when the coins are too few.
 * onNextClick raises q1.level and replaces this screen with q16.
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
 * The option, frame, hint and life views assigned in onCreate are fields of buttonActs, and they
 * must be set there before any click handler runs.
 */
public class q15 extends buttonActs{
    TextView qNumber;
    TextView scoreTxt;
    /**
     * Kept as a field so onGetNameClick can disable it once the name has been bought.
     */
    Button getName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or every lookup below would return null.
        setContentView(R.layout.activity_q15);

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
        // Flags equal to 1 mark lives lost on earlier screens; for example, life1on 1 with life2on
        // 0 removes only the first indicator, so the display matches the shared state.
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
     * Not calling super makes Back a no-op, so the question cannot be left that way.
     */
    public void onBackPressed(){

    }
    /**
     * rand.nextInt(3) yields 0, 1 or 2: 1 hides im1, 2 hides im2, and 0 reaches the else and hides
     * im3. With at least 10 coins it deducts 10 (25 becomes 15) and disables the hint button for
     * the rest of this visit.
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
            // Below 10 coins nothing is hidden or charged, and two dialogs are shown one after the
            // other; the second can open addcoin.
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
                            // q15.this is used because this inside the anonymous listener is not
                            // the activity.
                            Intent intent = new Intent(q15.this,addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
        // Refreshes the label whichever branch ran.
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * Wrong option. addWrong and btnBlock come first, so they still apply when this pick leads to
     * ggwp.
     */
    public void onTopLeftClick(View view)
    {

        addWrong(fr1,remove);
        btnBlock(topL,topR,botL,botR,next);
        //life's code
        if(q1.life1on==1&&q1.life2on!=1)
        {
            // One life is already lost, so the second indicator goes and life2on is recorded.
            removeLife(life2);
            q1.life2on=1;
            q1.life--;
        }
        else if(q1.life2on==1)
        {
            // With both flags set, the run ends on ggwp, and finish removes this screen from the
            // back stack.
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else
        {
            // The first loss on a fresh run: both flags at 0 reach here, and the next two wrong
            // picks take the first branch, then ggwp.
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
    public void onBotLeftClick(View view)
    {
        // The correct option marks fr3 through addRight and blocks the buttons; it adds 2 coins (3
        // becomes 5) and leaves lives unchanged.
        addRight(fr3,remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * Same wrong-answer path as onTopLeftClick, marking fr4.
     */
    public void onBotRightClick(View view)
    {
        addWrong(fr4,remove);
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
     * The level is raised before q16 starts so its onCreate shows the next number; finish keeps
     * this screen from being shown again.
     */
    public void onNextClick(View view)
    {
        q1.level++;
        Intent nextLvl = new Intent(this, q16.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view)
    {
        // The three arguments are the wrong options, so the correct bottom-left one is never
        // hidden by this call.
        removerandom(topL,topR,botR);
    }
    /**
     * At 5 coins or more it deducts 5 (5 becomes 0, which still passes the check), disables the
     * button and shows the name from animeName15. Otherwise it charges nothing and shows the same
     * two dialogs as removerandom.
     */
    public void onGetNameClick(View view)
    {
        if((q1.score - 5)>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName15))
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
                            // q15.this is needed here for the same reason as in removerandom.
                            Intent intent = new Intent(q15.this,addcoin.class);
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
