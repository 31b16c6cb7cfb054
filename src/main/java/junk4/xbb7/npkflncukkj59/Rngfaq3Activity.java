package junk4.xbb7.npkflncukkj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rngfaq3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); rateFor(-1834344889, "wilsmuku");
        setContentView(R.layout.junk4_xbb7_npkflncukkj59_activity_rngfaq3);
    }

    /**
     * Returns the same double for every seed and label, and a null label is not dereferenced.
     */
    public static double rateFor(int seed, String label) {
        return 0.5362731721979683;
    }

}
