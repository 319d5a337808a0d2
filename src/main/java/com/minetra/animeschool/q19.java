/*
 * Presents one quiz question in which the top-right image is the right answer. The views are bound
 * in onCreate into fields inherited from buttonActs, and the screen redraws coins, question number
 * and already-lost hearts from the q1 fields that previous screens changed. Each wrong pick uses
 * up a heart through the life1on and life2on flags until a third mistake opens ggwp, while a right
 * pick earns 2 coins. Paid hints cost 10 coins to hide a wrong image and 5 to reveal the title,
 * offering addcoin when the score is too low. onNextClick increases q1.level and opens q20.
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

public class q19 extends buttonActs{
    /**
     * Title hint button; it is disabled after a successful purchase so that the title is paid for
     * only once on this screen.
     */
    Button getName;
    TextView qNumber;
    TextView scoreTxt;
    /**
     * setContentView has to run before the findViewById calls, since those look up views in the
     * layout it installs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q19);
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
        // Puts the current coin total on screen at entry, before any hint or answer changes it.
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber =findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number)+" "+String.valueOf(q1.level));
        // Hearts already lost on earlier screens are hidden again: a flag equal to 1 means that
        // heart was spent, so one earlier mistake hides only life1.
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
     * Overridden with an empty body and no super call, so the Back key has no effect here.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Charges 10 coins to hide one of the three buttons passed in; when fewer than 10 coins
     * remain, it changes nothing and shows the coin-shortage dialogs.
     */
    public void removerandom(ImageButton im1,ImageButton im2,ImageButton im3){
        // Values are 0, 1 or 2: a 1 hides im1, a 2 hides im2, and a 0 goes to the else and hides
        // im3.
        int i = (new Random()).nextInt(3);
        // A score of 20 passes and drops to 10; a score of 4 fails the check.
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
            // Turning the hint button off stops a second paid removal on this screen.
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
                            // q19.this refers to the Activity; inside the anonymous listener a
                            // bare this would be the listener.
                            Intent intent = new Intent(q19.this, addcoin.class);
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
     * Wrong answer. The flags are checked in order: with life1on set and life2on not, life2 goes;
     * with life2on set, ggwp opens; with neither set, life1 goes and life1on becomes 1.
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
            // finish closes this question so that it is not left underneath the game-over screen.
            finish();
        }
        else{
            removeLife(life1);
            q1.life--;
            q1.life1on=1;
        }
    }
    public void onBotRightClick(View view) {
        addWrong(fr4,remove);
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
     * Right answer: 2 coins are added, e.g. 8 becomes 10, and the count is shown at once.
     */
    public void onTopRightClick(View view){
        addRight(fr2,remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    public void onNextClick(View view){
        // The level is incremented before the next question screen is started.
        q1.level++;
        Intent nextLvl = new Intent(this, q20.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view){
        // Only the three wrong answers are handed over, so the hidden image is never the correct
        // top-right one.
        removerandom(topL,botR,botL);
    }
    /**
     * Reveals the animeName19 title for 5 coins; starting at 9 leaves 4 and disables the button.
     * With under 5 coins nothing is deducted and the two coin-shortage dialogs are shown.
     */
    public void onGetNameClick(View view)
    {
        if(q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName19))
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
                            Intent intent = new Intent(q19.this, addcoin.class);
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
