/*
 * Runs one quiz question screen with four answer buttons, where only the top-right one is correct.
 * Score, level and life flags are read from and written to fields on q1, which all the question
 * screens share. onCreate redraws the coin count, the question number and any lives already lost
 * from those fields, and the click handlers change them. onNextClick raises the level and hands
 * over to q29. A wrong answer costs a life, and once both life1on and life2on are set, a further
 * wrong tap goes to ggwp. The two hints spend coins only when the balance would stay at zero or
 * above.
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
 * The answer, hint, next and life views (fr1 to fr4, topL, topR, botL, botR, next, remove, life1
 * to life3) are fields inherited from buttonActs; only the three below are declared here.
 */
public class q28 extends buttonActs {
        /**
         * Buys the R.string.animeName28 text for 5 coins; it is disabled after one paid use, so it
         * cannot be charged twice on this screen.
         */
        Button getName;
        /**
         * Coin display, rewritten after every change to q1.score.
         */
        TextView scoreTxt;
        /**
         * Shows the R.string.number label, a space, then q1.level.
         */
        TextView qNumber;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_q28);
            scoreTxt = findViewById(R.id.coinAmount);
            // The inherited views are bound here because every click handler below passes them to
            // addWrong, addRight, btnBlock or removeLife.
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
            qNumber.setText(this.getString(R.string.number) + " " + String.valueOf(q1.level));
            // Lives lost on earlier screens are replayed on entry, with a flag of 1 meaning that
            // life is gone; for example, life1on=1 and life2on=0 send only life1 to removeLife.
            if(q1.life1on==1)
                removeLife(life1);
            if(q1.life2on==1)
                removeLife(life2);
            if(q1.life3on==1)
                removeLife(life3);
        }

        @Override
        public void onBackPressed() {
            //Do nothing. Do not allow to quit level.
        }

        /**
         * Hides one of the three buttons passed in, for 10 coins. nextInt(3) yields 0, 1 or 2: 1
         * picks im1, 2 picks im2 and 0 falls through to im3, so each has a one-in-three chance.
         * The check lets the balance reach exactly zero: a score of 10 becomes 0, while 9 is
         * refused and nothing is hidden or charged.
         */
        public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3){
            Random rnd = new Random();
            int i = rnd.nextInt(3);
            if(q1.score-10>=0) {
                if (i == 1)
                    im1.setVisibility(View.INVISIBLE);
                else if (i == 2)
                    im2.setVisibility(View.INVISIBLE);
                else
                    im3.setVisibility(View.INVISIBLE);

                q1.score-=10;
                scoreTxt.setText(String.valueOf(q1.score));
                // Disabling the hint button limits this hint to one use per screen.
                remove.setEnabled(false);
            }
            else{
                // Not enough coins: two dialogs are built and shown one after the other, and the
                // score is left as it was.
                AlertDialog.Builder alert = new AlertDialog.Builder(this)
                        .setTitle(this.getString(R.string.actionComp))
                        .setMessage(this.getString(R.string.actionDone))
                        .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                scoreTxt.setText(String.valueOf(q1.score));
                            }
                        });
                alert.show();
                // The positive button of this second dialog opens addcoin; the negative one only
                // closes the dialog.
                AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                        .setTitle(this.getString(R.string.noCoins))
                        .setMessage(this.getString(R.string.watch))
                        .setPositiveButton(this.getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(q28.this, addcoin.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(this.getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                alert1.show();
            }
            scoreTxt.setText(String.valueOf(q1.score));
        }



        /**
         * Wrong answer. Lives go in a fixed order: the first wrong tap (life1on 0) removes life1,
         * the second (life1on 1, life2on 0) removes life2, and any later one (life2on 1) opens
         * ggwp and finishes this screen. q1.life drops by one only in the first two cases.
         */
        public void onTopLeftClick(View view) {
            addWrong(fr1, remove);
            // This runs before the life branch, so it happens even when this tap ends the game.
            btnBlock(topL, topR, botL, botR, next);
            if(q1.life1on==1 && q1.life2on!=1){
                removeLife(life2);
                q1.life2on=1;
                q1.life-=1;
            }
            else if(q1.life2on==1){
                Intent ggwpIntent = new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                // finish() takes this question off the back stack, so the player cannot return to
                // it from ggwp.
                finish();
            }
            else {
                removeLife(life1);
                q1.life-=1;
                q1.life1on=1;
            }
        }

        /**
         * Same life sequence as onTopLeftClick, reporting fr4 instead.
         */
        public void onBotRightClick(View view) {
            addWrong(fr4, remove);
            btnBlock(topL, topR, botL, botR, next);
            if(q1.life1on==1 && q1.life2on!=1){
                removeLife(life2);
                q1.life2on=1;
                q1.life-=1;
            }
            else if(q1.life2on==1){
                Intent ggwpIntent = new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            }
            else {
                removeLife(life1);
                q1.life-=1;
                q1.life1on=1;
            }
        }

        /**
         * Same life sequence as onTopLeftClick, reporting fr3 instead.
         */
        public void onBotLeftClick(View view) {
            addWrong(fr3, remove);
            btnBlock(topL, topR, botL, botR, next);
            if(q1.life1on==1 && q1.life2on!=1){
                removeLife(life2);
                q1.life2on=1;
                q1.life-=1;
            }
            else if(q1.life2on==1){
                Intent ggwpIntent = new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            }
            else {
                removeLife(life1);
                q1.life-=1;
                q1.life1on=1;
            }
        }

        /**
         * The single correct answer here: it earns 2 coins and leaves the lives untouched.
         */
        public void onTopRightClick(View view) {
            addRight(fr2, remove);
            btnBlock(topL, topR, botL, botR, next);
            q1.score+=2;
            scoreTxt.setText(String.valueOf(q1.score));
        }

        public void onNextClick(View view) {
            // The level is raised before q29 starts, so q29's onCreate shows the next number;
            // finish() keeps this screen off the back stack.
            q1.level++;
            Intent nextLvl = new Intent(this, q29.class);
            startActivity(nextLvl);
            finish();
        }

        public void onRemoveClick(View view) {
            // Only the three wrong answers are passed, so the hint can never hide topR, the
            // correct one.
            removerandom(topL, botR, botL);
        }

        /**
         * Shows the answer's name for 5 coins; a balance of exactly 5 is accepted and leaves 0.
         * Below 5, the same pair of low-coin dialogs as in removerandom appears, and nothing is
         * charged.
         */
        public void onGetNameClick(View view) {
                if (q1.score-5>=0) {
                    q1.score -= 5;
                    scoreTxt.setText(String.valueOf(q1.score));
                    // Disabled straight after the charge, so a second tap cannot pay again.
                    getName.setEnabled(false);
                    AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                            .setTitle(this.getString(R.string.animeNameLabel))
                            .setMessage(this.getString(R.string.animeName28))
                            .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    alert1.show();
                }
                else{
                    AlertDialog.Builder alert = new AlertDialog.Builder(this)
                            .setTitle(this.getString(R.string.actionComp))
                            .setMessage(this.getString(R.string.actionDone))
                            .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    scoreTxt.setText(String.valueOf(q1.score));
                                }
                            });
                    alert.show();
                    scoreTxt.setText(String.valueOf(q1.score));

                    // This dialog's positive button opens addcoin; its negative button does
                    // nothing beyond dismissing the dialog.
                    AlertDialog.Builder alert1 = new AlertDialog.Builder(this)
                            .setTitle(this.getString(R.string.noCoins))
                            .setMessage(this.getString(R.string.watch))
                            .setPositiveButton(this.getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(q28.this, addcoin.class);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(this.getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    alert1.show();
                    scoreTxt.setText(String.valueOf(q1.score));
                }
            scoreTxt.setText(String.valueOf(q1.score));
        }
}
