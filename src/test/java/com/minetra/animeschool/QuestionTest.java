/*
 * Checks the forty question screens, q1 to q40. A right answer adds two coins, marks its frame and
 * disables every answer until Next opens the following screen. A wrong answer marks its frame,
 * hides the next heart and keeps the coins. A miss with two hearts already gone finishes the
 * screen and starts ggwp. Screens are chained through the intents they start, so the static q1
 * state carries from one screen to the next.
 */
package com.minetra.animeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QuestionTest extends ScreenTest {

    /** The mark addRight or addWrong overlaid on the answer's frame last. */
    static int mark(Activity screen, int answer) {
        // addRight and addWrong add the mark as the frame's last child; its drawable's resource id
        // tells right from wrong.
        ViewGroup frame = screen.findViewById(FRAMES[answer]);
        ImageView mark = (ImageView) frame.getChildAt(frame.getChildCount() - 1);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    static void answer(Activity screen, int answer) {
        View view = screen.findViewById(ANSWERS[answer]);
        // checkedPerformClick fails the test when the view can't be clicked, so a disabled or
        // hidden answer is caught.
        assertTrue(shadowOf(view).checkedPerformClick());
    }

    @Test
    public void rightAnswersAndNextLeadThroughAllFortyQuestionsToTheEnd() throws Exception {
        Activity screen = start();
        for (int number = 1; number <= 40; number++) {
            // Each earlier right answer added two coins: q1 starts at 15, q40 at 93 and ends at
            // 95.
            int coins = 15 + 2 * (number - 1);
            assertEquals(screen.getString(R.string.number) + " " + number, text(screen, R.id.questionNumber));
            assertEquals(String.valueOf(coins), text(screen, R.id.coinAmount));
            assertFalse(screen.findViewById(R.id.buttonNext).isEnabled());

            answer(screen, RIGHT[number - 1]);

            assertEquals("q" + number, R.drawable.right, mark(screen, RIGHT[number - 1]));
            assertEquals(String.valueOf(coins + 2), text(screen, R.id.coinAmount));
            for (int id : ANSWERS) {
                assertFalse(screen.findViewById(id).isEnabled());
            }
            screen.findViewById(R.id.buttonNext).performClick();
            assertTrue(screen.isFinishing());
            // Next on q40 opens the end screen instead of another question.
            Class<? extends Activity> next = number < 40 ? question(number + 1) : ggwp.class;
            screen = startedBy(screen, next);
        }
        assertEquals(95, q1.score);
        // After all forty questions, the end screen shows alllevelspassed rather than the level
        // sentence.
        assertEquals(screen.getString(R.string.alllevelspassed), text(screen, R.id.resTxt));
    }

    @Test
    public void everyWrongAnswerShowsTheWrongMarkTakesTheFirstHeartAndAsTheThirdMissEndsTheGame() throws Exception {
        for (int number = 1; number <= 40; number++) {
            for (int answer = 0; answer < 4; answer++) {
                if (answer == RIGHT[number - 1]) {
                    continue;
                }
                // Each wrong answer is tried on fresh state, since a miss sets life1on and would
                // carry over.
                startingState();
                Activity screen = Robolectric.buildActivity(question(number)).setup().get();
                answer(screen, answer);
                String where = "q" + number + " answer " + answer;
                assertEquals(where, R.drawable.wrong, mark(screen, answer));
                assertEquals(where, View.INVISIBLE, screen.findViewById(R.id.life1).getVisibility());
                // life1on records the lost heart so later screens open with it hidden.
                assertEquals(where, 1, q1.life1on);
                assertEquals(where, 15, q1.score);
                assertTrue(where, screen.findViewById(R.id.buttonNext).isEnabled());

                // With life1on still set, setting life2on as well makes this miss the third; this
                // part runs for q2 to q40 only.
                if (number > 1) {
                    q1.life2on = 1;
                    screen = Robolectric.buildActivity(question(number)).setup().get();
                    answer(screen, answer);
                    assertTrue(where, screen.isFinishing());
                    startedBy(screen, ggwp.class);
                }
            }
        }
    }

    @Test
    public void heartsGoInOrderStayLostAndTheThirdMissEndsTheGame() throws Exception {
        int[] lives = {R.id.life1, R.id.life2, R.id.life3};
        Activity screen = start();
        for (int number = 1; number <= 3; number++) {
            for (int lost = 0; lost < 3; lost++) {
                // On question n, the first n - 1 hearts are hidden: none on q1, one on q2, two on
                // q3.
                int expected = lost < number - 1 ? View.INVISIBLE : View.VISIBLE;
                assertEquals("q" + number, expected, screen.findViewById(lives[lost]).getVisibility());
            }
            // One past the right index, modulo 4, is always wrong; for q1, right is 3, so answer 0
            // is picked.
            answer(screen, (RIGHT[number - 1] + 1) % 4);
            if (number < 3) {
                assertEquals(View.INVISIBLE, screen.findViewById(lives[number - 1]).getVisibility());
                screen.findViewById(R.id.buttonNext).performClick();
                screen = startedBy(screen, question(number + 1));
            }
        }
        // The third miss on q3 finishes it without Next, and ggwp reports level 3.
        assertTrue(screen.isFinishing());
        ggwp end = startedBy(screen, ggwp.class);
        assertEquals(end.getString(R.string.resultTextPartOne) + " 3 " + end.getString(R.string.resultTextPartTwo),
                text(end, R.id.resTxt));
    }

    @Test
    public void backKeyDoesNothingOnTheQuestionAdAndEndScreens() throws Exception {
        for (int number = 1; number <= 41; number++) {
            // Number 41 opens the end screen, so the same back-press check covers ggwp.
            Class<? extends Activity> screen = number <= 40 ? question(number) : ggwp.class;
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            shown.onBackPressed();
            assertFalse(screen.getSimpleName(), shown.isFinishing());
        }
        // addcoin is only created: once resumed, its ad loads, plays and closes it.
        addcoin ad = Robolectric.buildActivity(addcoin.class).create().get();
        // Back on a created addcoin leaves it open as well.
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
    }
}
