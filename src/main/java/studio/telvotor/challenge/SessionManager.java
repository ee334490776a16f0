/*
 * Thin wrapper over one private SharedPreferences file that stores the high score with its player
 * name, the chosen language and a login flag. All writers share the single editor created in the
 * constructor and commit synchronously, so each write is readable as soon as the method returns.
 * Readers fall back to defaults when a key was never written: 0 for the score, an empty string for
 * the name and language, and false for login.
 */
package studio.telvotor.challenge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The lint warning is suppressed because the editor is obtained once in the constructor and
 * committed in each writer instead.
 */
@SuppressLint("CommitPrefEdits")
public class SessionManager {
    SharedPreferences pref;

    /**
     * Shared by every write method, so a value put but not yet committed would be saved with the
     * next commit.
     */
    SharedPreferences.Editor editor;
    Context _context;

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "Sesises";

    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_NAME = "nama";

    public static final String KEY_SCORE = "score";

    public static final String KEY_BAHASA = "bahsa";

    // Constructor
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Create login session
     * */
    public void createLoginSession(String id, String name, String email){
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // commit changes
        editor.commit();
    }

    /**
     * Score and name are written in one commit, so they always change together.
     */
    public void create_score(int score, String nama){
        editor.putInt(KEY_SCORE, score);
        editor.putString(KEY_NAME, nama);
        editor.commit();
    }

    public void create_bahasa(String bahasa){
        editor.putString(KEY_BAHASA, bahasa);
        editor.commit();
    }

    public int show_score(){
        return pref.getInt(KEY_SCORE, 0);
    }

    public String show_name(){
        return pref.getString(KEY_NAME, "");
    }

    public String show_bahasa(){
        // The empty default matches neither language value, so each screen falls back to its own
        // default language.
        return pref.getString(KEY_BAHASA, "");
    }


    /**
     * Check login method wil check user login status
     * If false it will redirect user to login page
     * Else won't do anything
     * */

    public void checkLogin(){
        // Check login status
        if(!this.isLoggedIn()){
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, MainActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Staring Login Activity
            _context.startActivity(i);
        }
    }

    /**
     * Quick check for login
     * **/
    public boolean isLoggedIn(){
        // In the shown code, only createLoginSession sets this key, and nothing here clears it.
        return pref.getBoolean(IS_LOGIN, false);
    }
}
