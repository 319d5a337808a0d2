/*
 * Runs one four-answer quiz question. onCreate binds the layout's views into fields inherited from
 * buttonActs and redraws the shared state from q1: the coin total, the question number and the
 * lives already lost. The bottom-right button is correct and pays 2 coins. The other three each
 * spend a life, and a wrong pick after life2 is gone opens ggwp instead. Two hints draw on the
 * same coins, and onNextClick moves on to q26, which reads the same q1 fields.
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

public class q25 extends buttonActs {

    /**
     * Title hint button; it is disabled after a paid use so the 5-coin charge can't repeat on this
     * screen.
     */
    Button getName;

    TextView qNumber;
    TextView scoreTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_q25);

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


        // q1.score carries coins between question screens, so the label starts from what earlier
        // screens left.
        scoreTxt.setText(String.valueOf(q1.score));

        qNumber = findViewById(R.id.questionNumber);
        qNumber.setText(getString(R.string.number) + " " + String.valueOf(q1.level));

        // A flag equal to 1 marks a life already spent on an earlier screen; removing its icon
        // again keeps the lives shown here in step with that state.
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
     * The body is empty and doesn't call super, so the back key does nothing and the question
     * can't be left by backing out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Spends 10 coins to hide one of the three buttons passed in, picked at random.
     */
    public void removerandom(ImageButton im1, ImageButton im2, ImageButton im3) {
        Random rand = new Random();
        // nextInt(3) gives 0, 1 or 2: 1 hides im1, 2 hides im2, and 0 reaches the last branch and
        // hides im3.
        int i = rand.nextInt(3);
        // Keeps the total from going negative: with 12 coins the hint leaves 2, while with 9
        // nothing is charged or hidden.
        if (q1.score - 10 >= 0) {
            if (i == 1) {
                im1.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                im2.setVisibility(View.INVISIBLE);
            } else {
                im3.setVisibility(View.INVISIBLE);
            }
            q1.score -= 10;
            scoreTxt.setText(String.valueOf(q1.score));
            // Disabling the button stops a second paid hide.
            remove.setEnabled(false);
        } else {
            // On the refused path, two dialogs open from the same click: this notice, then the
            // offer to earn coins.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.actionComp))
                    .setMessage(getString(R.string.actionDone))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            scoreTxt.setText(String.valueOf(q1.score));
                        }
                    })
                    .show();
            // Yes opens addcoin on top of this activity and leaves the question underneath; No
            // only closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.noCoins))
                    .setMessage(getString(R.string.watch))
                    .setPositiveButton(getString(R.string.yesadtxt), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(q25.this, addcoin.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.noAdTxt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
        scoreTxt.setText(String.valueOf(q1.score));
    }

    public void onTopLeftClick(View view) {
        addWrong(fr1, remove);
        btnBlock(topL, topR, botL, botR, next);
        // Lives go in a fixed order across screens. With flags 0 and 0, the last branch runs and
        // spends life1. With 1 and 0, life2 is spent. Once life2on is 1, the next wrong pick opens
        // ggwp, and finish() drops this screen.
        if ((q1.life1on == 1) && (q1.life2on != 1)) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else {
            if (q1.life2on == 1) {
                Intent ggwpIntent = new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            } else {
                removeLife(life1);
                q1.life--;
                q1.life1on = 1;
            }
        }
    }

    public void onTopRightClick(View view) {
        addWrong(fr2, remove);
        btnBlock(topL, topR, botL, botR, next);
        if ((q1.life1on == 1) && (q1.life2on != 1)) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else {
            if (q1.life2on == 1) {
                Intent ggwpIntent = new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            } else {
                removeLife(life1);
                q1.life--;
                q1.life1on = 1;
            }
        }
    }

    public void onBotLeftClick(View view) {
        addWrong(fr3, remove);
        btnBlock(topL, topR, botL, botR, next);
        if ((q1.life1on == 1) && (q1.life2on != 1)) {
            removeLife(life2);
            q1.life2on = 1;
            q1.life--;
        } else {
            if (q1.life2on == 1) {
                Intent ggwpIntent = new Intent(this, ggwp.class);
                startActivity(ggwpIntent);
                finish();
            } else {
                removeLife(life1);
                q1.life--;
                q1.life1on = 1;
            }
        }
    }

    /**
     * The correct answer pays 2 coins and shows the new total at once.
     */
    public void onBotRightClick(View view) {
        addRight(fr4, remove);
        btnBlock(topL, topR, botL, botR, next);
        q1.score += 2;
        scoreTxt.setText(String.valueOf(q1.score));
    }

    /**
     * Level rises before q26 starts so its onCreate shows the new number; finish() keeps this
     * question off the back stack.
     */
    public void onNextClick(View view) {
        q1.level++;
        Intent nextLvl = new Intent(this, q26.class);
        startActivity(nextLvl);
        finish();
    }

    /**
     * Only the wrong buttons are passed, so the hint can never hide botR.
     */
    public void onRemoveClick(View view) {
        removerandom(topL, topR, botL);
    }

    /**
     * Spends 5 coins to show the title text. With 7 coins, 2 are left. With 4 coins, the same two
     * refusal dialogs as the hide hint appear and nothing is charged.
     */
    public void onGetNameClick(View view) {
        if (q1.score - 5 >= 0) {
            q1.score -= 5;
            scoreTxt.setText(String.valueOf(q1.score));
            getName.setEnabled(false);
            // The empty OK handler is enough, because an AlertDialog button closes the dialog when
            // pressed.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.animeNameLabel))
                    .setMessage(getString(R.string.animeName25))
                    .setPositiveButton("ОК", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else {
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
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(q25.this, addcoin.class);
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
