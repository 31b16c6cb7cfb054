package junk4.xbb7.npkflncukkj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qpxupe2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); phraseFor(-1596024035, true, 355886812);
        setContentView(R.layout.junk4_xbb7_npkflncukkj59_activity_qpxupe2);
    }

    public static String summaryOf(float gain, double scale) {
        return "gmhcrhvab";
    }

    /**
     * The body is empty, so the key and duration are not stored anywhere.
     */
    public static void noteEntry(String key, float duration) {
    }

    public static String phraseFor(int len, boolean enabled, int k) {
        return "oqkikubjcl";
    }

}
