/*
 * Robolectric tests of a Play round: the prompt word and button labels in each language, scoring a
 * right answer, and ending on a wrong answer or a timeout. They also check that pressing back
 * stops the timer. Each test picks the right or wrong button from Play's warnasoal and
 * warnajawaban fields, with yes correct exactly when they are equal.
 */
package studio.telvotor.challenge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    Play play() {
        return Robolectric.buildActivity(Play.class).setup().get();
    }

    @Test
    public void rightAnswerScoresAndWrongAnswerOpensFinish() {
        Play play = play();
        // With no language stored, the prompt is the upper-cased English name of warnasoal and the
        // button reads "Yes".
        assertEquals(play.getWarnaName_eng(play.warnasoal).toUpperCase(), play.soal.getText().toString());
        assertEquals("Yes", play.yes.getText().toString());
        (play.warnasoal == play.warnajawaban ? play.yes : play.no).performClick();
        assertEquals("1", play.scored.getText().toString());
        (play.warnasoal == play.warnajawaban ? play.no : play.yes).performClick();
        Intent intent = shadowOf(play).getNextStartedActivity();
        assertEquals(Finish.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("nilai", -1));
        assertTrue(play.isFinishing());
    }

    @Test
    public void indonesianRoundSaysYaTidak() {
        new SessionManager(RuntimeEnvironment.getApplication()).create_bahasa("indonesia");
        Play play = play();
        assertEquals(play.getWarnaName_indo(play.warnasoal).toUpperCase(), play.soal.getText().toString());
        assertEquals("Ya", play.yes.getText().toString());
    }

    @Test
    public void oneSecondWithoutAnswerEndsRound() {
        Play play = play();
        // Advancing the main looper one second with no click lets the time run out: the label
        // reads 0 and Finish receives a score of 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0", play.times.getText().toString());
        assertEquals(0, shadowOf(play).getNextStartedActivity().getIntExtra("nilai", -1));
    }

    @Test
    public void backStopsTheTimer() {
        Play play = play();
        play.onBackPressed();
        // Two seconds is past the one-second limit, so Finish would start here if back had not
        // stopped the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(play).getNextStartedActivity());
    }
}
