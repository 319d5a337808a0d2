/*
 * Runs one quiz question screen whose correct answer is top-left: it binds the four answer buttons
 * and frames, hint, next and name buttons and three life icons, then handles taps. Score, level
 * and life flags are static fields read through q1, so this screen continues from whatever earlier
 * screens left and passes them on to q22. Wrong answers spend lives in a fixed order and the third
 * opens ggwp. Hints and the name reveal subtract from the score, and when it can't cover the cost,
 * dialogs offer addcoin.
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

public class q21 extends buttonActs {
    TextView scoreTxt;
    TextView qNumber;
    Button getName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q21);

        scoreTxt = findViewById(R.id.coinAmount);
        // association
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
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Lives lost on earlier screens are re-hidden here from the q1 flags, after the icons are
        // bound.
        if (q1.life1on == 1)
        {
            removeLife(life1);
        }
        if (q1.life2on == 1)
        {
            removeLife(life2);
        }
        if (q1.life3on == 1)
        {
            removeLife(life3);
        }
    }

    /**
     * Empty on purpose for the key: the back press is consumed and does nothing.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Takes 10 off the score and hides one of the three given buttons: nextInt(3) gives 1 for im1,
     * 2 for im2 and 0 for im3. Score 25 becomes 15 and remove is disabled for this screen; score 6
     * would reach -4, so nothing is hidden and two dialogs open instead.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rand = new Random();
        int i = rand.nextInt(3);

        int sub = q1.score - 10;
        if (sub >= 0) {
            if (i == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score = sub;
            scoreTxt.setText(String.valueOf(q1.score));
            remove.setEnabled(false);

        } else {
           AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            AlertDialog.Builder addCoins = new AlertDialog.Builder(this);
            addCoins.setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q21.this,addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * On this screen bottom-left is wrong. Neither flag set hides life1; only life1on set hides
     * life2; life2on set means a third mistake, so ggwp starts and this screen finishes with
     * q1.life left as it is.
     */
    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on == 1  && q1.life2on != 1)
        {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if(q1.life2on  == 1){
            Intent ggwpIntent = new Intent(this,ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on == 1  && q1.life2on != 1)
        {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if(q1.life2on  == 1){
            Intent ggwpIntent = new Intent(this,ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    public void onBotRightClick(View view) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if(q1.life1on == 1  && q1.life2on != 1)
        {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        }
        else if(q1.life2on  == 1){
            Intent ggwpIntent = new Intent(this,ggwp.class);
            startActivity(ggwpIntent);
            finish();
        }
        else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }

    }

    /**
     * The correct answer here: fr1 is marked right and the score goes from, e.g., 12 to 14, shown
     * at once.
     */
    public void onTopLeftClick(View view) {
        addRight(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score += 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Raising the level first lets q22 show the next question number; finish drops this screen.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q22.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View view) {
        // The hint gets the three wrong buttons, so the correct top-left one is never hidden.
        removerandom(topR, botR, botL);
    }

    /**
     * Costs 5 to show the title: score 5 reaches 0 and is accepted, and the button is then
     * disabled; score 2 gives -3 and leads to the dialogs below.
     */
    public void onGetNameClick(View view) {
        int sub = q1.score - 5;
        if(sub >= 0) {
            q1.score = sub;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            AlertDialog.Builder alertName = new AlertDialog.Builder(this);
            alertName.setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName21))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        else{
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(q1.score));
            // Yes opens addcoin over this screen; no closes the dialog and leaves the score
            // unchanged.
            AlertDialog.Builder addCoins = new AlertDialog.Builder(this);
            addCoins.setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q21.this,addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
                    scoreTxt.setText(String.valueOf(q1.score));
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }
}
