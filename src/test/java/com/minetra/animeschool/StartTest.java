/*
 * Checks the start screen. Its button is shown and clickable. It closes MainActivity and opens q1
 * with 15 coins, question number 1 and all three hearts visible.
 */
package com.minetra.animeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends ScreenTest {

    @Test
    public void startButtonOpensTheFirstQuestionWithFifteenCoinsAndThreeHearts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View start = main.findViewById(R.id.buttonStart);
        assertTrue(start.isShown());

        // checkedPerformClick fails unless the button can really be clicked.
        assertTrue(shadowOf(start).checkedPerformClick());
        q1 first = startedBy(main, q1.class);

        assertTrue(main.isFinishing());
        assertEquals("15", text(first, R.id.coinAmount));
        assertEquals(first.getString(R.string.number) + " 1", text(first, R.id.questionNumber));
        for (int life : new int[] {R.id.life1, R.id.life2, R.id.life3}) {
            assertEquals(View.VISIBLE, first.findViewById(life).getVisibility());
        }
        View next = first.findViewById(R.id.buttonNext);
        // The height from layout is compared with the height Next measures with no limits, so
        // layout has neither squeezed nor stretched it.
        int drawn = next.getHeight();
        next.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals("Next is drawn at the height it asks for", next.getMeasuredHeight(), drawn);
    }
}
