/*
 * Shows the end-of-game result from the shared static state in q1: either the all-passed text or
 * the question number reached. The again button resets that state and returns to MainActivity. The
 * rate button opens the store page when an app can handle it.
 */
package com.minetra.animeschool;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class ggwp extends AppCompatActivity {

    TextView resTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggwp);

        resTxt = findViewById(R.id.resTxt);

        // A level of 40 means every question was passed. Any other value is reported as the
        // question the game stopped on.
        if(q1.level == 40){
            resTxt.setText(getString(R.string.alllevelspassed));
        }
        else {
            resTxt.setText(getString(R.string.resultTextPartOne) + " " + String.valueOf(q1.level) + " " + getString(R.string.resultTextPartTwo));
        }

    }

    /**
     * Back is swallowed, so the player must choose again or rate.
     */
    @Override
    public void onBackPressed(){

    }

    public void onAgainClick(View view) {
        Intent go = new Intent(this, MainActivity.class);
        // Resets to the same values as q1's static initializers before MainActivity starts, so a
        // new run begins with 15 coins, question 1, three lives and no lost-life flags.
        q1.score = 15;
        q1.level = 1;
        q1.life = 3;
        q1.life2on = 0;
        q1.life1on = 0;
        q1.life3on = 0;
        startActivity(go);
        finish();
    }

    public void onRateClick(View view) {
        Intent gotosto = new Intent(Intent.ACTION_VIEW);
        gotosto.setData(Uri.parse("market://details?id=com.minetra.animeschool"));
        // Starts the store intent only when an installed app resolves the market: URI, which
        // avoids an ActivityNotFoundException.
        if(gotosto.resolveActivity(getPackageManager()) != null){
            startActivityForResult(gotosto, 0);
        }
    }
}
