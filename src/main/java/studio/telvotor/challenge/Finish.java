/*
 * Shows the score passed in the "nilai" extra and, only when it beats the stored high score, asks
 * for a name before saving both through SessionManager. onCreate decides whether the name field
 * stays visible, and the OK listener reads that same visibility to choose between saving and
 * simply closing, so the two steps must stay in agreement.
 */
package studio.telvotor.challenge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class Finish extends MyActivity {
    EditText nama;
    int nilai;
    boolean indonesia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finish);
        session = new SessionManager(getApplicationContext());
        // A missing extra counts as a score of 0.
        nilai = getIntent().getIntExtra("nilai", 0);
        indonesia = session.show_bahasa().equals("indonesia");
        nama = findViewById(R.id.nama);

        ((TextView) findViewById(R.id.hasil)).setText((indonesia ? "Skor : " : "Score : ") + nilai);
        // Strictly greater: a score of 5 against a stored 5 hides the field, so nothing is saved
        // and the old holder keeps the record.
        if(nilai > session.show_score()){
            nama.setHint(indonesia ? "Skor tertinggi baru! Nama kamu" : "New high score! Your name");
        }else{
            nama.setVisibility(View.GONE);
        }

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nama.getVisibility() == View.VISIBLE){
                    String name = nama.getText().toString().trim();
                    if(name.isEmpty()){
                        nama.setError(indonesia ? "Nama belum diisi" : "Enter your name");
                        // Returning before finish keeps the screen open with the error shown until
                        // a non-blank name is typed.
                        return;
                    }
                    session.create_score(nilai, name);
                }
                finish();
            }
        });
    }
}
