/*
 * Shared base activity for the color quiz that holds three parallel ten-entry color tables
 * (English name, Indonesian name, hex code), the random draw deciding whether the shown color
 * matches the word, and the language texts and picker dialog. Subclasses must assign session, and
 * for set_judul the three TextViews, before calling these methods. getWarnaCode records the color
 * it actually used in warnajawaban, which a subclass compares with the index it asked for to judge
 * the answer. Language is read from and written to SessionManager, and picking a language
 * reapplies the titles at once.
 */
package studio.telvotor.challenge;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Random;

public class MyActivity extends AppCompatActivity {
    public TextView tantangan, lbtertinggi, petunjuk;
    Dialog screenDialog;
    SessionManager session;

    private Random random = new Random();

    /**
     * Index of the color last returned by getWarnaCode, overwritten on every call and read by
     * subclasses to decide whether the shown color matched the word.
     */
    public int warnajawaban = 0;
    public String getWarnaName_eng(int key) {
        // Index i here, in the Indonesian table and in the hex table names the same color, so all
        // three must keep the same order and length; a key outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        String warna[] = {"red","yellow","green","white","blue","Pink","orange","purple","brown","gray"};
        return warna[key];
    }

    public int acak_angka(){
        // Uniform 0..9, one value per entry of the color tables.
        return random.nextInt(10);
    }


    public int acak_banar_salah(){
        return random.nextInt(2);
    }

    public String getWarnaName_indo(int key) {
        String warna[] = { "merah", "kuning", "hijau", "putih", "biru","Pink","orange","ungu","coklat","abu - abu"};
        return warna[key];
    }
    public String getWarnaCode(int key) {
        String warna[] = {"#FF0000", "#FFFF00", "#008000", "#FFFFFF","#0000FF","#FFC0CB","#FFA500","#800080","#A52A2A","#808080"};
        // Half the time the color is drawn at random, and that draw can still land on key, so a
        // match happens with chance 1/2 + 1/2 × 1/10 = 55%; for key 2, green text comes either
        // from the else branch or from a random 2.
        int benar_salah = acak_banar_salah();
        if(benar_salah == 0){
            warnajawaban = acak_angka();
        }else{
            warnajawaban = key;
        }
        return warna[warnajawaban];
    }

    public boolean cekkoneksi(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null network counts as offline, so the method never throws on a missing network.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void set_judul(){
        // Only the exact value english gives English text; anything else, including the empty
        // default from show_bahasa, gives Indonesian.
        if(session.show_bahasa().equals("english")){
            tantangan.setText("BRAIN CHALLENGE");
            lbtertinggi.setText("Hight Score");
            petunjuk.setText("✓ Guide :\n" +
                    "• Choose \"Yes\" if the color match with the text displayed\n" +
                    "• Choose \"No\" if the color doesn't match with the text displayed\n" +
                    "• 1 second for each question");
        }else{
            tantangan.setText("TANTANGAN OTAK");
            lbtertinggi.setText("Skor Tertinggi");
            petunjuk.setText("✓ Petunjuk :\n" +
                    "• Pilih \"Ya\" jika warna sesuai dengan tulisan yang ditampilkan\n"+
                    "• Pilih \"Tidak\" jika warna tidak sesuai tulisan yang ditampilkan\n"+
                    "• waktu 1 detik untuk setiap soal");
        }
    }

    public void setbahasa(){
        screenDialog = null;
        screenDialog = new Dialog(MyActivity.this);
        screenDialog.setContentView(R.layout.timeisup);
        // Not cancelable, so the dialog closes only through one of the two radio buttons.
        screenDialog.setCancelable(false);
        screenDialog.setTitle("Language");
        final RadioButton indonesia = screenDialog.findViewById(R.id.indonesia);
        final RadioButton english = screenDialog.findViewById(R.id.english);
        // If the stored value is neither language, both buttons start unchecked.
        if(session.show_bahasa().equals("indonesia")){
            indonesia.setChecked(true);
        }if(session.show_bahasa().equals("english")){
            english.setChecked(true);
        }
        indonesia.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The choice is saved first, so set_judul, which reads it back, shows the new
                // language.
                session.create_bahasa("indonesia");
                screenDialog.cancel();
                set_judul();
            }
        });

        english.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                session.create_bahasa("english");
                screenDialog.cancel();
                set_judul();
            }
        });

        screenDialog.show();
    }
}
