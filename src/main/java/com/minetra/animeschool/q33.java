/*
 * Runs one quiz question screen with four image answers, of which the top-right button is the
 * right one. onCreate binds the views, shows the score and level read from q1, and hides a life
 * icon for each life flag already set there, so lost lives carry over from earlier screens. A
 * right answer adds 2 coins. A wrong one spends a life, or opens ggwp once two lives are spent.
 * Hints cost coins: 10 hides one wrong answer and 5 shows the name text, and with too few coins
 * both offer to open addcoin. onNextClick raises the level and replaces this screen with q34.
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

public class q33 extends buttonActs {

    /**
     * Name hint button, disabled after a successful purchase so the name can be bought only once
     * per visit to this screen.
     */
    Button getName;
    /**
     * scoreTxt mirrors q1.score and is rewritten after every change to it; qNumber shows the
     * number label followed by q1.level.
     */
    TextView scoreTxt, qNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q33);

        // The coin counter must be bound before the score is written into it further down.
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

        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // Each flag equal to 1 hides its icon again, so a screen opened after a lost life shows
        // the same count; any other value leaves the icon shown.
        if (q1.life1on == 1) {
            removeLife(life1);
        }

        if (q1.life2on == 1) {
            removeLife(life2);
        }

        if (q1.life3on == 1) {
            removeLife(life3);
        }

    }

    /**
     * Left empty and without a call to super, so the back key does nothing and the player leaves
     * only through the answer and next flow.
     */
    @Override
    public void onBackPressed() {

    }

    // Hides one of the three wrong answers at random for 10 coins
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        // nextInt(3) yields 0, 1 or 2. A 1 hides im1, a 2 hides im2, and a 0 falls through to the
        // else branch and hides im3, so each button has one chance in three.
        Random rand = new Random();

        int i = rand.nextInt(3);

        // A balance of exactly 10 passes, since 10 - 10 = 0; with 9 the else branch runs, and
        // nothing is hidden or charged.
        if (q1.score - 10 >= 0) {
            if (i == 1) {
                im1.setVisibility(Button.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(Button.INVISIBLE);
            } else {
                im3.setVisibility(Button.INVISIBLE);
            }

            q1.score = q1.score - 10;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabling the hint button stops a second paid removal on this screen.
            remove.setEnabled(false);

        } else {
            // Too few coins: two dialogs are built and shown in a row. The first one's button only
            // refreshes the coin text. The second one's yes button opens addcoin, and its no
            // button does nothing.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("\u041e\u041a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(q33.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Wrong answer. The flags are checked in order. With neither flag set, life1 is spent. With
     * only life1on set, life2 is spent. With life2on set, ggwp starts and this screen finishes,
     * and q1.life is not decremented on that path. Example: starting from both flags at 0, three
     * wrong answers go through the else branch, then the first branch, then the ggwp branch.
     */
    public void onTopLeftClick(View v) {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Wrong answer, with the same three-step life accounting as onTopLeftClick.
     */
    public void onBotRightClick(View v) {
        addWrong(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Wrong answer, with the same three-step life accounting as onTopLeftClick.
     */
    public void onBotLeftClick(View v) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        if (q1.life1on == 1 && q1.life2on != 1) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else if (q1.life2on == 1) {
            Intent ggwpIntent = new Intent(this, ggwp.class);
            startActivity(ggwpIntent);
            finish();
        } else {
            removeLife(life1);
            q1.life--;
            q1.life1on = 1;
        }
    }

    /**
     * Right answer, which adds 2 coins (10 becomes 12). It calls btnBlock just as the wrong
     * answers do.
     */
    public void onTopRightClick(View v) {
        addRight(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);

        q1.score = q1.score + 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * The level is raised before q34 starts, because q34 reads q1.level in its onCreate for its
     * number label. finish() drops this screen, so the back stack does not grow with each
     * question.
     */
    public void onNextClick(View v) {
        q1.level++;
        Intent nextLvl = new Intent(this, q34.class);
        startActivity(nextLvl);
        finish();
    }

    public void onRemoveClick(View v) {
        // Only the three wrong buttons are passed, so topR, the right answer, is never hidden.
        removerandom(topL, botR, botL);
    }

    /**
     * Costs 5 coins; a balance of exactly 5 passes and leaves 0. On success the button is disabled
     * and the animeName33 text is shown in a dialog whose button does nothing more.
     */
    public void onGetNameClick(View v) {
        if (q1.score - 5 >= 0) {
            q1.score = q1.score - 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName33))
                    .setPositiveButton("\u041e\u041a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .show();

        } else {
            // Too few coins: the same pair of dialogs as in removerandom. The score text is
            // rewritten even though the score has not changed on this path.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("\u041e\u041a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();

            scoreTxt.setText(String.valueOf(q1.score));

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(q33.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .show();

            scoreTxt.setText(String.valueOf(q1.score));
        }
        // Runs on both paths.
        scoreTxt.setText(String.valueOf(q1.score));
    }

}
