/*
 * Checks the two hints on question screens. One hides one wrong answer for ten coins; the other
 * shows this question's anime name for five. Both read and charge the shared q1.score and are
 * disabled after use on that screen. With too few coins, neither charges; each click shows two
 * dialogs, the second titled noCoins. second() walks from the start screen to q2 and is also used
 * by AddcoinTest.
 */
package com.minetra.animeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class HintTest extends ScreenTest {

    static String title(Dialog dialog) {
        // The dialogs are support AlertDialogs, so their title lives under the appcompat
        // alertTitle id.
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The second question, reached by answering the first one right. */
    static Activity second() throws Exception {
        q1 first = start();
        // botright is RIGHT[0], the right answer of q1; it earns two coins, so q2 opens with 17.
        first.findViewById(R.id.botright).performClick();
        first.findViewById(R.id.buttonNext).performClick();
        return startedBy(first, q2.class);
    }

    @Test
    public void removeHintCostsTenCoinsAndHidesOneWrongAnswerOncePerQuestion() throws Exception {
        // The remove hint is hidden on q1, which is why the test moves on to q2.
        assertEquals(View.INVISIBLE, start().findViewById(R.id.oneHint).getVisibility());

        Activity screen = second();
        View hint = screen.findViewById(R.id.oneHint);
        hint.performClick();

        // 17 - 10 = 7.
        assertEquals("7", text(screen, R.id.coinAmount));
        int hidden = 0;
        for (int id : ANSWERS) {
            if (screen.findViewById(id).getVisibility() == View.INVISIBLE) {
                hidden++;
            }
        }
        assertEquals(1, hidden);
        // botleft is RIGHT[1], the right answer of q2, and must stay visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.botleft).getVisibility());
        assertFalse(hint.isEnabled());
    }

    @Test
    public void removeHintNeverHidesTheRightAnswerAndReachesEachWrongOne() throws Exception {
        for (int number = 2; number <= 40; number++) {
            Activity screen = Robolectric.buildActivity(question(number)).setup().get();
            List<Integer> hiddenOnce = new ArrayList<>();
            // Clicks up to 100 times, stopping once all three wrong answers have been hidden; the
            // loop relies on repeated clicks reaching different wrong answers.
            for (int tries = 0; tries < 100 && hiddenOnce.size() < 3; tries++) {
                // Each try starts at exactly the ten-coin cost, so every click is affordable.
                q1.score = 10;
                screen.findViewById(R.id.oneHint).performClick();
                for (int answer = 0; answer < 4; answer++) {
                    View view = screen.findViewById(ANSWERS[answer]);
                    if (view.getVisibility() == View.INVISIBLE) {
                        // RIGHT holds indexes into ANSWERS, so this is the same index test the
                        // view loop uses.
                        assertTrue("q" + number + " hid its right answer", answer != RIGHT[number - 1]);
                        if (!hiddenOnce.contains(answer)) {
                            hiddenOnce.add(answer);
                        }
                        // Showing the answer again makes the next try count only what it hides
                        // itself.
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
            assertEquals("q" + number, 3, hiddenOnce.size());
        }
    }

    @Test
    public void nameHintCostsFiveCoinsAndShowsThisQuestionsNameOnce() throws Exception {
        q1 first = start();
        View hint = first.findViewById(R.id.buttonGetName);
        hint.performClick();

        // 15 - 5 = 10.
        assertEquals("10", text(first, R.id.coinAmount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(first.getString(R.string.animeNameLabel), title(dialog));
        assertEquals(first.getString(R.string.animeName1), message(dialog));
        assertFalse(hint.isEnabled());

        for (int number = 2; number <= 40; number++) {
            // Five coins is exactly the cost, so every question from 2 to 40 can pay.
            q1.score = 5;
            Activity screen = Robolectric.buildActivity(question(number)).setup().get();
            screen.findViewById(R.id.buttonGetName).performClick();
            // Each question's name is its own string resource, animeName plus the number, found by
            // name.
            int name = screen.getResources().getIdentifier("animeName" + number, "string", screen.getPackageName());
            assertEquals("q" + number, screen.getString(name), message(ShadowDialog.getLatestDialog()));
        }
    }

    @Test
    public void hintsWithTooFewCoinsChargeNothingAndOfferTheAd() throws Exception {
        Activity screen = Robolectric.buildActivity(q3.class).setup().get();
        // Set after setup: 4 is below both costs, five and ten.
        q1.score = 4;
        int shown = 0;
        for (int id : new int[] {R.id.buttonGetName, R.id.oneHint}) {
            screen.findViewById(id).performClick();
            assertEquals(4, q1.score);
            assertTrue(screen.findViewById(id).isEnabled());
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // shown counts the dialogs from earlier clicks; each click adds an actionComp dialog
            // and then a noCoins dialog.
            assertEquals(shown + 2, dialogs.size());
            assertEquals(screen.getString(R.string.actionComp), title(dialogs.get(shown)));
            assertEquals(screen.getString(R.string.noCoins), title(dialogs.get(shown + 1)));
            shown += 2;
        }
    }
}
