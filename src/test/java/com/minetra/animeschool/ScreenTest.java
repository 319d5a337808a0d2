package com.minetra.animeschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every screen shares q1's statics, so each test starts from the starting state. Screens are
 * followed as the app joins them: through the intent the current screen started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /** Right answer of q1..q40, as the index of its view in ANSWERS (its frame is FRAMES[i]). */
    static final int[] RIGHT = {3, 2, 0, 0, 2, 3, 1, 3, 2, 3, 1, 2, 0, 3, 2, 0, 3, 1, 1, 2,
            0, 0, 3, 1, 3, 3, 1, 1, 0, 2, 3, 0, 1, 0, 2, 2, 1, 0, 2, 2};
    static final int[] ANSWERS = {R.id.topleft, R.id.topright, R.id.botleft, R.id.botright};
    static final int[] FRAMES = {R.id.fr1, R.id.fr2, R.id.fr3, R.id.fr4};

    @Before
    public void startingState() {
        q1.score = 15;
        q1.level = 1;
        q1.life = 3;
        q1.life1on = 0;
        q1.life2on = 0;
        q1.life3on = 0;
    }

    static <T extends Activity> T startedBy(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first question, opened from the start screen. */
    static q1 start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonStart).performClick();
        return startedBy(main, q1.class);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> question(int number) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("com.minetra.animeschool.q" + number);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
