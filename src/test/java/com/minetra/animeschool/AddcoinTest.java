/*
 * Checks the rewarded-ad screen addcoin. A whole video, reached from a hint's ad offer, adds ten
 * coins to the shared q1.score and closes the screen. A failed load, or a show press before any
 * load, also closes it but leaves the coins at their starting 15. RewardedVideoAd reports a load
 * by posting to the main looper, so tests idle that looper to let loading and playback run.
 */
package com.minetra.animeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddcoinTest extends ScreenTest {

    @Test
    public void finishedVideoOfferedByAHintAddsTenCoinsAndCloses() throws Exception {
        Activity screen = HintTest.second();
        // Three coins is below the ten the remove hint costs, so the click charges nothing and
        // offers the ad; the positive button of the latest dialog leads to addcoin.
        q1.score = 3;
        screen.findViewById(R.id.oneHint).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        addcoin ad = startedBy(screen, addcoin.class);
        // Idling runs the load that loadAd posted; show then calls onRewarded before
        // onRewardedVideoAdClosed, which the assertions expect to give 3 + 10 = 13 coins and a
        // finishing screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(13, q1.score);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void failedLoadHidesTheSpinnerSaysSoAndCloses() {
        // Only created, not resumed, so no load is under way and the test calls the listener
        // methods itself.
        addcoin ad = Robolectric.buildActivity(addcoin.class).create().get();
        ad.onRewardedVideoAdFailedToLoad(3);

        assertEquals(View.INVISIBLE, ad.findViewById(R.id.coinBar).getVisibility());
        assertEquals("Error loading video", ShadowToast.getTextOfLatestToast());
        assertTrue(ad.isFinishing());
        assertEquals(15, q1.score);
    }

    @Test
    public void showButtonBeforeTheAdHasLoadedOnlyCloses() {
        addcoin ad = Robolectric.buildActivity(addcoin.class).create().get();
        // Nothing set loaded, so show returns without calling the listener; the screen still
        // finishes and the coins stay at 15.
        ad.findViewById(R.id.showBtn).performClick();

        assertTrue(ad.isFinishing());
        assertEquals(15, q1.score);
    }
}
