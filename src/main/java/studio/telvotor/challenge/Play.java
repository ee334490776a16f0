/*
 * Runs one quiz round in which each question shows a color word in a text color that may differ,
 * and the player says within one second whether they match. setSoal updates the score, restarts
 * the timer and builds the next question through the inherited color helpers, leaving the asked
 * index in warnasoal and the shown one in warnajawaban. A correct answer increments benar and
 * calls setSoal again, while a wrong answer or the timer running out calls kelar. kelar hands the
 * score to Finish and closes this screen.
 */
package studio.telvotor.challenge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class Play extends MyActivity {
    TextView scored, times, soal;
    CountDownTimer aCounter;

    Button yes, no;
    private Random random = new Random();
    int warnasoal = 0;

    /**
     * Inclusive bounds for the question index, matching the ten color table entries.
     */
    int min = 0;
    int max = 9;
    int benar = 0;
    /**
     * Set on each tick and cleared on finish, and it guards every aCounter.cancel() call.
     */
    boolean hitung = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().hide();
        setContentView(R.layout.play);
        // session must exist before setSoal runs below, since setSoal reads the language from it.
        session = new SessionManager(getApplicationContext());
        scored = findViewById(R.id.score);
        times = findViewById(R.id.timers);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        soal = findViewById(R.id.soal);

        // One-second answer window with a tick every 100 ms.
        aCounter = new CountDownTimer(1000, 100) {

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {
                hitung = true;
                // Shows tenths of a second left; for example, 730 ms left displays 7.
                times.setText("" + millisUntilFinished / 100);
            }
            public void onFinish() {
                hitung = false;
                times.setText("0");
                kelar();

            }
        };

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes is correct when the text color has the same table index as the word.
                if(warnasoal == warnajawaban){
                    benar++;
                    setSoal();
                }else{
                    kelar();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No is correct only when the indices differ, the mirror of the Yes check.
                if(warnasoal != warnajawaban){
                    benar++;
                    setSoal();
                }else{
                    kelar();
                }
            }
        });

        setSoal();
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        if(hitung == true){
            aCounter.cancel();
        }
        finish();
    }

    @Override
    public void onPause(){
        super.onPause();
        if(hitung == true){
            aCounter.cancel();
        }
    }
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(hitung == true){
            aCounter.cancel();
        }
    }
    public void setwaktu(){
        if(hitung == true){
            aCounter.cancel();
        }
        // Restarting from full gives each question its own second instead of whatever was left
        // from the last one.
        aCounter.start();
    }

    public void set_scor(){
        scored.setText(String.valueOf(benar));
    }

    public void setSoal(){
        set_scor();
        setwaktu();
        String warna_name;
        // nextInt(9 - 0 + 1) + 0 yields 0..9, a valid index into every color table.
        warnasoal = random.nextInt(max - min + 1) + min;
        // Only indonesia gives Indonesian labels; any other value, including the empty default,
        // gives English.
        if(session.show_bahasa().equals("indonesia")){
             warna_name = getWarnaName_indo(warnasoal);
            yes.setText("Ya");
            no.setText("Tidak");
        }else{
            warna_name = getWarnaName_eng(warnasoal);
            yes.setText("Yes");
            no.setText("No");
        }
        // Must run after warnasoal is set, because it also sets warnajawaban, which the answer
        // buttons compare against.
        String warna_code = getWarnaCode(warnasoal);
        soal.setText(warna_name.toUpperCase());
        soal.setTextColor(Color.parseColor(warna_code));
    }

    public void kelar()
    {
        if(hitung == true){
            aCounter.cancel();
        }
        Intent intent = new Intent(Play.this, Finish.class);
        // The score reaches Finish under the extra key nilai.
        intent.putExtra("nilai", benar);
        startActivity(intent);
        // Closing this activity keeps the finished round off the back stack.
        finish();
    }
}
