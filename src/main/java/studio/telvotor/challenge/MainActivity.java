/*
 * Entry screen that wires the play and language buttons and titles itself in the stored language.
 * On first run, when no language is stored, it opens the language chooser at once.
 */
package studio.telvotor.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends MyActivity {
    TextView skor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        session = new SessionManager(getApplicationContext());
        tantangan = findViewById(R.id.tantangan);
        lbtertinggi = findViewById(R.id.lbtertinggi);
        petunjuk = findViewById(R.id.petunjuk);
        skor = findViewById(R.id.skor);

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Play.class));
            }
        });
        findViewById(R.id.bahasa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setbahasa();
            }
        });

        set_judul();
        // An empty stored language means none was ever chosen, so the chooser opens without a
        // click.
        if(session.show_bahasa().equals("")){
            setbahasa();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Done here rather than in onCreate so that a score saved by Finish shows as soon as the
        // user returns to this screen.
        skor.setText(session.show_score() + " " + session.show_name());
    }
}
