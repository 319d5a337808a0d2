/*
 * Runs quiz screen 16, where four image options sit in a grid and only the top-left one is treated
 * as correct, with paid hints and a life display. onCreate binds the views inherited from
 * buttonActs and restores the coin count, question number and lost lives from static values on q1,
 * which the handlers below change. A correct pick adds 2 coins, and a wrong pick removes a life
 * indicator, or opens ggwp when both life flags are already set. Hiding an option costs 10 coins
 * and showing the name costs 5, and each is refused with dialogs when coins are short. onNextClick
 * raises q1.level and replaces this screen with q17.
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
 * The fields filled in onCreate, such as fr1 to fr4, topL to botR, next, remove and the life
 * views, belong to buttonActs and must be set before any handler uses them.
 */
public class q16 extends buttonActs{
    /**
     * Held as a field so onGetNameClick can disable it after one purchase.
     */
    Button getName;
    TextView qNumber;
    TextView scoreTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below only finds views after this layout is set; otherwise each lookup
        // returns null.
        setContentView(R.layout.activity_q16);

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
        // Replays lives lost on earlier screens from flags equal to 1; for example, life1on 1 and
        // life2on 1 remove both of the first two indicators.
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
     * Without a call to super, Back does nothing, so it cannot leave the question.
     */
    public void onBackPressed(){

    }
    /**
     * rand.nextInt(3) gives 0, 1 or 2; 1 hides im1, 2 hides im2, and 0 goes to the else and hides
     * im3. With 10 or more coins it deducts 10 (10 becomes 0) and disables the hint button for
     * this visit.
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
            // Under 10 coins nothing is hidden or charged; two dialogs follow, and the second
            // offers to open addcoin.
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
                            // q16.this gives the activity, since this here is the listener.
                            Intent intent = new Intent(q16.this,addcoin.class);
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
     * Wrong option. addWrong and btnBlock run first, so they apply even when this pick ends the
     * run.
     */
    public void onBotLeftClick(View view)
    {
        addWrong(fr3,remove);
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
            // Both flags are set, so this pick opens ggwp, and finish takes this screen off the
            // back stack.
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else
        {
            // No life is lost yet, so the first indicator goes. From both flags at 0, the third
            // wrong pick is the one that reaches ggwp.
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    /**
     * Same wrong-answer path as onBotLeftClick, marking fr2.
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
     * Same wrong-answer path as onBotLeftClick, marking fr4.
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
     * The correct option marks fr1 through addRight, blocks the buttons and adds 2 coins (8
     * becomes 10); lives are not touched.
     */
    public void onTopLeftClick(View view)
    {
        addRight(fr1,remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    /**
     * Raising the level first lets q17's onCreate show the next number; finish stops this screen
     * from being shown again.
     */
    public void onNextClick(View view)
    {
        q1.level++;
        Intent nextLvl = new Intent(this, q17.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view)
    {
        // Passes the three wrong options, so 1 hides topR, 2 hides botR and 0 hides botL, and the
        // correct top-left one stays visible.
        removerandom(topR,botR,botL);
    }
    /**
     * Needs at least 5 coins and deducts 5 (6 becomes 1), disables the button and shows the name
     * from animeName16. With fewer coins it charges nothing and shows the two dialogs used by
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
                    .setMessage(getString(R.string.animeName16))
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
                            // q16.this is required because this inside the listener is not the
                            // activity.
                            Intent intent = new Intent(q16.this,addcoin.class);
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
