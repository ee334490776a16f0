/*
 * Robolectric tests that drive Finish through its OK button and check what ends up in
 * SessionManager. The test's own SessionManager reads the same application storage the activity
 * writes, so values saved by the activity can be asserted directly.
 */
package studio.telvotor.challenge;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FinishTest {
    SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    /**
     * Passes the score as the "nilai" extra and runs setup, so onCreate has already chosen whether
     * the name field is visible.
     */
    Finish finish(int nilai) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Finish.class).putExtra("nilai", nilai);
        return Robolectric.buildActivity(Finish.class, intent).setup().get();
    }

    @Test
    public void newHighScoreIsSavedWithNameAndShownOnMainScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Finish finish = finish(5);
        finish.nama.setText("Ani");
        finish.findViewById(R.id.ok).performClick();
        assertEquals(5, session.show_score());
        assertEquals("Ani", session.show_name());
        assertTrue(finish.isFinishing());
        // Pausing and resuming re-runs onResume, which refreshes the score line with the newly
        // saved "5 Ani".
        main.pause().resume();
        assertEquals("5 Ani", main.get().skor.getText().toString());
    }

    @Test
    public void emptyNameSavesNothing() {
        // Stores Indonesian so the error checked below is the Indonesian text.
        session.create_bahasa("indonesia");
        Finish finish = finish(5);
        finish.findViewById(R.id.ok).performClick();
        assertEquals(0, session.show_score());
        assertEquals("Nama belum diisi", finish.nama.getError().toString());
        assertFalse(finish.isFinishing());
    }

    @Test
    public void scoreNotAboveHighScoreAsksForNoName() {
        // An equal stored score of 5 hides the field, and the earlier name must survive the click.
        session.create_score(5, "Ani");
        Finish finish = finish(5);
        assertEquals(View.GONE, finish.nama.getVisibility());
        finish.findViewById(R.id.ok).performClick();
        assertTrue(finish.isFinishing());
        assertEquals("Ani", session.show_name());
    }
}
