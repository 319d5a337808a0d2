/*
 * Drives a single quiz question whose correct answer is the top-right image button. onCreate binds
 * the views into fields declared in buttonActs, then rebuilds the coin count, question number and
 * missing lives from the q1 fields that earlier screens updated. Picking a wrong image costs a
 * life, checked through the life1on and life2on flags, and a third mistake starts ggwp; picking
 * the right one adds 2 coins. Players can spend 10 coins to hide one wrong image or 5 to see the
 * title, and when coins are short they are offered addcoin. onNextClick advances q1.level and
 * starts q19.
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

public class q18 extends buttonActs {
    /**
     * Button for the title hint; it is disabled once the title is bought, so the title costs coins
     * at most once per visit.
     */
    Button getName;
    TextView qNumber;
    TextView scoreTxt;
    /**
     * findViewById can only find views after setContentView has installed the layout, which is why
     * the lookups come after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q18);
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
        // Shows the coins carried in from earlier questions before any answer is picked.
        scoreTxt.setText(String.valueOf(q1.score));
        qNumber =findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number)+" "+String.valueOf(q1.level));
        // Each flag set to 1 means that heart was already lost, so two earlier mistakes lead to
        // removeLife on both life1 and life2.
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
     * An empty override that skips super, so pressing Back is ignored and earlier questions stay
     * closed.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Spends 10 coins to hide one of the three buttons given; when the score is under 10 it hides
     * nothing, keeps the score and shows the out-of-coins dialogs.
     */
    public void removerandom(ImageButton im1,ImageButton im2,ImageButton im3){
        // The result is 0, 1 or 2; 1 picks im1, 2 picks im2, and 0 falls through to the else and
        // picks im3.
        int i = (new Random()).nextInt(3);
        // With 15 coins the check passes and 5 remain; with 7 coins it fails and the dialogs are
        // shown.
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
            // The hint button is switched off so the removal can be bought only once here.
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
                            // q18.this names the Activity, since plain this inside the anonymous
                            // listener is the listener itself.
                            Intent intent = new Intent(q18.this, addcoin.class);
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
     * Wrong answer. First mistake: no flags set, so the last branch takes life1 and sets life1on.
     * Second: life1on set and life2on not, so life2 goes. Third: life2on set, so ggwp starts.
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
            // finish drops this screen, so the game-over screen sits directly above whatever was
            // below this question.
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
     * The correct pick: 2 coins are added, e.g. 0 becomes 2, and the display is refreshed at once.
     */
    public void onTopRightClick(View view){
        addRight(fr2,remove);
        btnBlock(topL,topR,botL,botR,next);
        q1.score+=2;
        scoreTxt.setText(String.valueOf(q1.score));
    }
    public void onNextClick(View view){
        // Incremented before q19 is launched, so the next screen receives the raised number.
        q1.level++;
        Intent nextLvl = new Intent(this, q19.class);
        startActivity(nextLvl);
        finish();
    }
    public void onRemoveClick(View view){
        // The three wrong answers are passed, so the removal never hides the correct top-right
        // button.
        removerandom(topL,botR,botL);
    }
    /**
     * Costs 5 coins and shows the animeName18 title in a dialog; with exactly 5 coins the purchase
     * goes through and leaves 0. With fewer, no coins are taken and the coin-shortage dialogs
     * appear instead.
     */
    public void onGetNameClick(View view)
    {
        if(q1.score-5>=0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName18))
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
                            Intent intent = new Intent(q18.this, addcoin.class);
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
