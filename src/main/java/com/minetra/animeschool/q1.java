/*
 * First question screen and owner of the game state. The static score, level, life and lost-life
 * flags declared here are read and changed by q10, ggwp and addcoin. Its own view fields hide the
 * same-named ones in buttonActs, and onCreate binds the layout views to them. The bottom-right
 * answer is correct and earns 2 coins, while the other three cost the first heart. Paid hints
 * spend coins, a short balance offers the ad screen, and Next moves on to q2.
 */
package com.minetra.animeschool;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class q1 extends buttonActs {

    ImageView life1;
    ImageButton topL;
    ImageButton topR;
    ImageButton botL;
    ImageButton botR;
    FrameLayout fr1;
    FrameLayout fr2;
    FrameLayout fr3;
    FrameLayout fr4;
    Button next;
    Button remove;
    /**
     * The run starts with 15 coins. Other screens reach this value as q1.score, and ggwp resets it
     * to 15.
     */
    public static int score = 15;
    TextView scoreTxt;
    Button getName;
    /**
     * Question number shown in each screen's header; each Next click raises it before the
     * following question starts.
     */
    public static int level = 1;
    public static int life = 3;
    TextView qNumber;
    /**
     * Each flag is set to 1 once its heart is lost, and q10's onCreate reads them to hide hearts
     * already spent.
     */
    public static int life1on, life2on, life3on;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q1);
        scoreTxt = findViewById(R.id.coinAmount);
        scoreTxt.setText(String.valueOf(score));

        fr1 = findViewById(R.id.fr1);
        fr2 = findViewById(R.id.fr2);
        fr3 = findViewById(R.id.fr3);
        fr4 = findViewById(R.id.fr4);
        topL = findViewById(R.id.topleft);
        topR = findViewById(R.id.topright);
        botL = findViewById(R.id.botleft);
        botR = findViewById(R.id.botright);
        next =findViewById(R.id.buttonNext);
        remove = findViewById(R.id.oneHint);
        // The random-removal hint starts hidden on this question, so it cannot be tapped here
        // while it stays invisible.
        remove.setVisibility(View.INVISIBLE);
        getName=findViewById(R.id.buttonGetName);
        life1 = findViewById(R.id.life1);
        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(level));
    }

    @Override
    public void onBackPressed(){

    }

    /**
     * Spends 10 coins to hide one of the three given answer buttons, chosen at random. It then
     * disables the hint button so the hint is used once per question.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3){
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2: 1 hides im1, 2 hides im2, and 0 falls to the else branch
        // and hides im3, so each button has equal odds.
        int first = random.nextInt(3);
        // A balance of exactly 10 is enough, since 10 - 10 = 0 passes; a balance of 9 fails and
        // shows the dialogs below.
        if (score - 10 >= 0) {
            if (first == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (first == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            score -= 10;
            scoreTxt.setText(String.valueOf(score));
            remove.setEnabled(false);
        } else {
            // Two dialogs are built and shown one after the other. The second offers to open
            // addcoin, whose reward adds 10 coins to this same static score.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(score));
                        }
                    })
                    .show();
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent adds = new Intent(q1.this, addcoin.class);
                            startActivity(adds);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        }
        // Refreshes the coin label on both paths, since score may have changed above.
        scoreTxt.setText(String.valueOf(score));
    }

    /**
     * Wrong answer with no game-over branch on this screen. It marks the frame, locks the answers
     * and hides life1; life goes from 3 to 2, and life1on records the lost heart for later
     * screens.
     */
    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        removeLife(life1);
        life--;
        life1on = 1;
    }

    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        removeLife(life1);
        life--;
        life1on = 1;
    }

    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        removeLife(life1);
        life--;
        life1on = 1;
    }

    /**
     * Correct answer: marks it right and adds 2 coins, so for example 15 becomes 17.
     */
    public void onBotRightClick(View view) {
        addRight(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        score+=2;
        scoreTxt.setText(String.valueOf(score));
    }

    public void onNextClick(View view) {
        // The level is raised before q2 starts so its header shows 2, and finishing removes this
        // screen from the back stack.
        level++;
        Intent nextLvl = new Intent(this, q2.class);
        startActivity(nextLvl);
        finish();
        // Only a request to the VM, which may ignore it.
        Runtime.getRuntime().gc();
    }

    public void onRemoveClick(View view) {
        removerandom(topL, topR, botL);
    }

    /**
     * Spends 5 coins to show this question's anime name and disables the button so the name is
     * bought once; for example, 15 coins become 10.
     */
    public void onGetNameClick(View view) {
        if(score-5 >= 0){
            score-=5;
            scoreTxt.setText(String.valueOf(score));
            getName.setEnabled(false);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName1))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }else {
            // Short balance: shows the same pair of dialogs as removerandom, ending with the offer
            // to watch an ad for coins.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(score));
                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(score));
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent adds = new Intent(q1.this, addcoin.class);
                            startActivity(adds);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
            scoreTxt.setText(String.valueOf(score));
        }
        scoreTxt.setText(String.valueOf(score));
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
}
