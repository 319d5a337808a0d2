/*
 * Runs one quiz question screen: it binds the layout's four answer buttons, their frames, the
 * hint, next and name buttons and three life icons, then reacts to taps. Score, question number
 * and life flags are static fields read through q1, so every question screen shares them and this
 * one starts by showing them. A wrong answer costs a life and the third opens ggwp, the right one
 * adds 2 to the score, and next moves on to q3. Paid hints fall back to dialogs offering addcoin
 * when the score is too low.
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

public class q2 extends buttonActs {
    TextView scoreTxt;
    TextView qNumber;
    Button getName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q2);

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

        // Re-hides lives lost on earlier questions, since each screen is a fresh activity with its
        // own icons; this must follow the findViewById calls above.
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
     * Leaving the body empty swallows the back key, so this code finishes the screen only through
     * next or ggwp.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Charges 10 to hide one of the three given buttons at random. nextInt(3) yields 0, 1 or 2: 1
     * hides im1, 2 hides im2 and 0 falls to im3. Example: score 14 gives sub 4, a button hides,
     * score becomes 4 and remove is disabled for this screen; score 7 gives -3, nothing is hidden
     * or charged and two dialogs appear instead.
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
            // Positive button opens addcoin; the negative one just closes the dialog.
            AlertDialog.Builder addCoins = new AlertDialog.Builder(this);
            addCoins.setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q2.this,addcoin.class);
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
     * The life flags pick the step: with neither set, life1 goes and life1on is set; with only
     * life1on, life2 goes and life2on is set; once life2on is set, ggwp opens and this screen
     * finishes, and q1.life is not lowered in that case.
     */
    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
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
        // Lives go in the same order, and a third mistake opens ggwp.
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
        // Same handling as the top-right answer, including opening ggwp on a third mistake.
        if(q1.life1on == 1 && q1.life2on != 1)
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
            q1.life1on = 1;
            q1.life--;
        }
    }

    /**
     * Bottom-left is the correct answer here: fr3 is marked right and the score rises by 2, e.g. 8
     * to 10.
     */
    public void onBotLeftClick(View view) {
        addRight(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score += 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Level is raised before q3 starts so its question label reads one higher; finish removes this
     * screen, and gc only asks the runtime to collect.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q3.class);
        startActivity(nextLvl);
        finish();
        Runtime.getRuntime().gc();
    }

    public void onRemoveClick(View view) {
        // Only the three wrong answers are passed, so the hint can never hide the correct
        // bottom-left button.
        removerandom(topL, topR, botR);
    }

    /**
     * Reveals the title for 5: score 5 leaves 0 and is accepted, score 3 gives -2 and opens the
     * addcoin offer. Disabling the button stops a second charge on this screen.
     */
    public void onGetNameClick(View view) {
        int sub = q1.score - 5;
        if(sub >= 0) {
            q1.score = sub;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            AlertDialog.Builder alertName = new AlertDialog.Builder(this);
            alertName.setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName2))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        else{
            AlertDialog.Builder addCoins = new AlertDialog.Builder(this);
            addCoins.setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(q2.this,addcoin.class);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
}
