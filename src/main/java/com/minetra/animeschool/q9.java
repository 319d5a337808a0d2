/*
 * Runs one quiz question screen that keeps its game state in static fields on q1: it restores the
 * life icons from those flags, then handles answer taps, two paid hints and moving on. The
 * bottom-left answer adds 2 coins; every other answer costs a life, and a third wrong answer opens
 * ggwp. Hiding one wrong answer costs 10 coins and revealing the name costs 5; when coins run
 * short, dialogs offer the addcoin screen. Next increments q1.level and replaces this screen with
 * q10. The answer, hint and life view fields are assigned but not declared here, so they are
 * inherited from buttonActs.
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

public class q9 extends buttonActs {
    TextView qNumber;
    TextView scoreTxt;
    Button getName;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q9);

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
        // The number shown is whatever q1.level holds on arrival; the previous screen's Next
        // handler is expected to have incremented it already.
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Lives lost on earlier questions are re-applied from the shared flags, since each screen
        // starts with all life icons in the layout; 1 marks a lost life.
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
     * Empty and without super, so Back is swallowed and the player stays on this question.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Spends 10 coins to hide one of three buttons. random.nextInt(3) returns 0, 1 or 2; 1 picks
     * im1, 2 picks im2, and 0 reaches the else and picks im3, giving each one chance in three.
     */
    public void removerandom (ImageButton im1, ImageButton im2, ImageButton im3){
        Random random = new Random();
        int i = random.nextInt(3);

        // For example, a score of 10 is just enough and becomes 0; a score of 7 fails the check
        // and only the dialogs open.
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
            // The hint button is disabled after a successful purchase, so it cannot be bought
            // twice on this screen.
            remove.setEnabled(false);

        }
        else
        {
            // Both dialogs open immediately, one after the other, so the offer to earn coins sits
            // above the notice.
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
                            // q9.this is written out because this inside the anonymous listener is
                            // the listener, not the activity.
                            Intent intent = new Intent(q9.this, addcoin.class);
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
     * Wrong answer. The first wrong tap removes life1 and sets life1on, the second removes life2
     * and sets life2on, and the third starts ggwp and finishes this screen without decrementing
     * q1.life again.
     */
    public void onTopLeftClick(View view){
        addWrong(fr1, remove);
        btnBlock(topL,topR,botL,botR,next);

        if (q1.life1on == 1 && q1.life2on != 1){
            removeLife(life2);
            q1.life2on = 1;
            q1.life = q1.life-1;
        }
        else if (q1.life2on == 1){
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            // Finishing here keeps the abandoned question off the back stack.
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
    public void onBotRightClick(View view){
        addWrong(fr4, remove);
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
     * The correct answer on this screen: 2 coins are added, for example 3 becomes 5, and the lives
     * are unchanged.
     */
    public void onBotLeftClick(View view){
        addRight(fr3, remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score = q1.score+2;
        scoreTxt.setText(String.valueOf(q1.score));


    }

    /**
     * q1.level goes up before q10 starts, so the next screen's label shows the new value; finish
     * closes this question.
     */
    public void onNextClick (View view){
        q1.level++;
        Intent nextLvl = new Intent(this, q10.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick (View view){
        // Only the three wrong answers are passed, so the correct botL button can never be hidden.
        removerandom(topL,topR,botR);
    }

    /**
     * Costs 5 coins and reveals R.string.animeName9 in a dialog; a score of 4 gives -1 and takes
     * the no-coins path. The button is disabled after purchase, limiting it to one use per screen.
     */
    public void onGetNameClick (View view){
        if (q1.score - 5 >= 0)
        {
            q1.score = q1.score-5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName9))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })

                    .show();
        }
        else
        {
            // The score is untouched on this path; the label updates only repeat its current
            // value.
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
                            Intent intent = new Intent(q9.this, addcoin.class);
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
