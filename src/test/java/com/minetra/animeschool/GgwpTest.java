/*
 * Checks the end screen ggwp. Its result text quotes q1.level. The again button restores the
 * starting coins, question and hearts, then reopens MainActivity. The rate button opens the store
 * page only when the package manager resolves that intent to some activity.
 */
package com.minetra.animeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GgwpTest extends ScreenTest {

    @Test
    public void againResetsCoinsQuestionAndHeartsAndOpensTheStartScreen() {
        // Values unlike the starting state, so each reset shows: 40 becomes 15, 30 becomes 1, 1
        // becomes 3 and the heart flags become 0.
        q1.score = 40;
        q1.level = 30;
        q1.life = 1;
        q1.life1on = 1;
        q1.life2on = 1;
        ggwp end = Robolectric.buildActivity(ggwp.class).setup().get();
        // The level sits between the two result strings with a space on each side.
        assertEquals(end.getString(R.string.resultTextPartOne) + " 30 " + end.getString(R.string.resultTextPartTwo),
                text(end, R.id.resTxt));

        end.findViewById(R.id.buttonAgain).performClick();

        startedBy(end, MainActivity.class);
        assertTrue(end.isFinishing());
        assertEquals(15, q1.score);
        assertEquals(1, q1.level);
        assertEquals(3, q1.life);
        assertEquals(0, q1.life1on + q1.life2on + q1.life3on);
    }

    @Test
    public void rateOpensTheStoreLinkOnlyWhenAnAppCanOpenIt() {
        ggwp end = Robolectric.buildActivity(ggwp.class).setup().get();
        end.findViewById(R.id.buttonRate).performClick();
        // No activity handles the market URI yet, so the click starts nothing.
        assertNull(shadowOf(end).getNextStartedActivity());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.minetra.animeschool"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "store";
        app.activityInfo.name = "store.Open";
        // Registering a resolver for that exact intent lets the second click start it with the
        // store URI as its data.
        shadowOf(end.getPackageManager()).addResolveInfoForIntent(store, app);
        end.findViewById(R.id.buttonRate).performClick();
        assertEquals(store.getData(), shadowOf(end).getNextStartedActivity().getData());
    }
}
