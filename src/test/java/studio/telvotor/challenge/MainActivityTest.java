/*
 * Robolectric tests of the main screen as the launcher starts it. They cover the stored-language
 * title, the score line, the first-run language dialog, the play button and
 * SessionManager.checkLogin. Values stored through the test's SessionManager before launch are
 * what the activity reads in onCreate and onResume.
 */
package studio.telvotor.challenge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    SessionManager session = new SessionManager(app);

    /** The README's start command: the app as the launcher starts it, from its launcher intent. */
    @Test
    public void launcherOpensMainScreenInStoredLanguage() throws Exception {
        session.create_bahasa("indonesia");
        session.create_score(12, "Budi");
        MainActivity main = launch();
        assertEquals("TANTANGAN OTAK", main.tantangan.getText().toString());
        assertEquals("12 Budi", main.skor.getText().toString());
        // With a language already stored, no dialog may open on start.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void choosingEnglishRetitlesAndStoresIt() throws Exception {
        session.create_bahasa("indonesia");
        MainActivity main = launch();
        main.findViewById(R.id.bahasa).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking English in the dialog must retitle the screen, store the choice and dismiss the
        // dialog.
        dialog.findViewById(R.id.english).performClick();
        assertEquals("BRAIN CHALLENGE", main.tantangan.getText().toString());
        assertEquals("english", session.show_bahasa());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstStartAsksForLanguage() throws Exception {
        launch();
        // Nothing is stored, so onCreate opens the chooser by itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playButtonStartsPlay() throws Exception {
        session.create_bahasa("english");
        MainActivity main = launch();
        main.findViewById(R.id.play).performClick();
        assertEquals(Play.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkLoginSendsOnlyLoggedOutUserToMainScreen() {
        // No login session exists yet, so checkLogin must start MainActivity.
        session.checkLogin();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags are compared as a whole, so any extra or missing flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        // Once a login session is stored, a second checkLogin must start nothing.
        session.createLoginSession("1", "Budi", "b@x.id");
        session.checkLogin();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Resolves the launcher activity from the package manager rather than naming MainActivity, so
     * the cast fails if the launcher entry points at another activity.
     */
    MainActivity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }
}
