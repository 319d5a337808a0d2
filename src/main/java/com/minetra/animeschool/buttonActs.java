/*
 * Base activity for the question screens, holding the view fields they share and the helpers that
 * mark an answer. addWrong and addRight lay the wrong or right image over an answer's FrameLayout.
 * btnBlock then locks the four answer buttons and enables the next button, and removeLife hides a
 * heart icon.
 */
package com.minetra.animeschool;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

public class buttonActs extends AppCompatActivity{


    ImageView life1;
    ImageView life3;
    ImageView life2;
    ImageButton topL;
    ImageButton topR;
    ImageButton botL;
    ImageButton botR;
    /**
     * In q1 the static fields of the same names hide this instance score, level and life; those
     * statics hold the game state across screens.
     */
    public int score;
    FrameLayout fr1;
    FrameLayout fr2;
    FrameLayout fr3;
    FrameLayout fr4;
    Button next;
    Button remove;
    Intent sendscore;
    int level = 1;
    public int life = 3;
    boolean life1on, life2on, life3on;


    /**
     * Adds a wrap-content image on top of the frame's existing children and disables btn. Callers
     * pass the hint button, so no hint can be bought once the question is answered.
     */
    public void addWrong(FrameLayout layout, Button btn){
        ImageView img = new ImageView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        img.setImageResource(R.drawable.wrong);
        img.setLayoutParams(lp);
        layout.addView(img);
        btn.setEnabled(false);
    }

    public void addRight(FrameLayout layout, Button btn){
        ImageView img = new ImageView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        img.setImageResource(R.drawable.right);
        img.setLayoutParams(lp);
        layout.addView(img);
        btn.setEnabled(false);
    }

    /**
     * Disables all four answers and enables b5, so after one answer the only action left is moving
     * on.
     */
    public void btnBlock(ImageButton b1, ImageButton b2, ImageButton b3, ImageButton b4, Button b5){
        b1.setEnabled(false);
        b2.setEnabled(false);
        b3.setEnabled(false);
        b4.setEnabled(false);
        b5.setEnabled(true);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the remaining heart icons keep their positions.
     */
    public static void removeLife(ImageView view){
        view.setVisibility(View.INVISIBLE);
    }
}
