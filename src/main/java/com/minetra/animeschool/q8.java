/*
 * Runs one quiz question screen that keeps its game state in static fields on q1: it restores the
 * life icons from those flags, then waits for the player to tap one of four image answers, buy a
 * hint, or move on. The bottom-right answer adds 2 coins; each other answer costs a life, and a
 * third wrong answer opens ggwp instead. Hiding one wrong answer costs 10 coins and showing the
 * name costs 5; with too few coins, dialogs offer the addcoin screen. Next increments q1.level and
 * replaces this screen with q9. The answer, hint and life view fields are assigned here but not
 * declared, so they come from buttonActs.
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

public class q8 extends buttonActs {
    TextView qNumber;
    TextView scoreTxt;
    Button getName;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q8);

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
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber = findViewById(R.id.questionNumber);
        // q1.level is shown as it stands, because onNextClick increments it before starting the
        // next screen, so each screen displays its own number.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));


        // Each question is a new activity, so lives lost on earlier screens are re-applied from
        // the static flags, where 1 means that life is gone.
        if (q1.life1on == 1){
            removeLife(life1);
        }
        if(q1.life2on == 1){
            removeLife(life2);
        }
        if(q1.life3on == 1){
            removeLife(life3);
        }


    }

    /**
     * Left empty without calling super, so Back does nothing and the player cannot leave a
     * question or return to an earlier one.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Hides one of the three given buttons at random for 10 coins. nextInt(3) yields 0, 1 or 2: 1
     * hides im1, 2 hides im2, and 0 falls to the else and hides im3, so each has the same chance.
     */
    public void removerandom (ImageButton im1, ImageButton im2, ImageButton im3){
        Random random = new Random();
        int i = random.nextInt(3);

        // Example: a score of 12 passes and drops to 2; a score of 9 gives -1 here and takes the
        // no-coins path with the score unchanged.
        if (q1.score - 10 >= 0){

            if(i == 1){
                im1.setVisibility(View.INVISIBLE);
            }

            else if (i == 2){
                im2.setVisibility(View.INVISIBLE);
            }

            else{
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score = q1.score-10;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabling the hint button limits this hint to one purchase on this screen.
            remove.setEnabled(false);

        }
        else
        {
            // Both dialogs are shown at once without waiting for each other, so the coin offer
            // appears above the notice.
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
                        public void onClick(DialogInterface dialog, int which) {
                            // q8.this is needed because a plain this inside the listener refers to
                            // the listener object.
                            Intent intent = new Intent(q8.this, addcoin.class);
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
     * Wrong answer. Lives go in order: the first wrong tap takes life1, the second takes life2,
     * and the third opens ggwp and finishes this screen without decrementing q1.life.
     */
    public void onTopLeftClick(View view){
        addWrong(fr1, remove);
        btnBlock(topL,topR,botL,botR,next);

        // life2on is only set once life1on is already 1, so checking life1on first picks the next
        // life to take.
        if (q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        }
        else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // finish drops this question from the back stack, so the game-over screen cannot
            // return to it.
            finish();

        }
        else{
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * Same life handling as onTopLeftClick.
     */
    public void onTopRightClick(View view){
        addWrong(fr2, remove);
        btnBlock(topL,topR,botL,botR,next);

        if (q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        }
        else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();

        }
        else{
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * Same life handling as onTopLeftClick.
     */
    public void onBotLeftClick(View view){
        addWrong(fr3, remove);
        btnBlock(topL,topR,botL,botR,next);
        if (q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        }
        else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();

        }
        else{
            removeLife(life1);
            q1.life = q1.life-1;
            q1.life1on = 1;
        }
    }

    /**
     * The only correct answer on this screen: it adds 2 coins, for example 8 becomes 10, and
     * leaves the lives untouched.
     */
    public void onBotRightClick(View view){
        addRight(fr4, remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score = q1.score+2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * The level is incremented before q9 starts because q9's onCreate displays it; finish keeps
     * this screen from staying behind the next one.
     */
    public void onNextClick (View view){
        q1.level++;
        Intent nextLvl = new Intent(this, q9.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick (View view){
        // Passes only the three wrong answers, so botR, the correct one, stays visible.
        removerandom(topL,topR,botL);
    }

    /**
     * Costs 5 coins and shows the name from R.string.animeName8 in a dialog; a score of exactly 5
     * is enough and becomes 0. Disabling the button limits this hint to one use on this screen.
     */
    public void onGetNameClick (View view){
        if (q1.score - 5 >= 0)
        {
            q1.score = q1.score-5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName8))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })

                    .show();
        }
        else
        {
            // With too few coins the score is not changed, so the repeated label updates only
            // redisplay the same value.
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
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q8.this, addcoin.class);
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
