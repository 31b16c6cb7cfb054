/*
 * Sets this screen's layout on creation after calling resolveId and dropping its result. Each of
 * the five helpers returns a constant and reads none of its arguments, so they share no state and
 * can be called in any order.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nlmaigc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveId("xviurfbg", -1392695736, true, true);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_nlmaigc5);
    }

    public static double computeRate(float value, long time) {
        return 0.2166916994889243;
    }

    public static long resolveId(String text, int code, boolean first, boolean second) {
        return -2896311830389572081L;
    }

    public static float loadFactor(boolean flag) {
        return 0.10124594F;
    }

    /**
     * The same long comes back for any value, scale, time or flag.
     */
    public static long computeDeadline(double value, float scale, long time, boolean flag) {
        return 4096946704716485230L;
    }

    public static double measureElapsed(String text, long time, boolean flag) {
        return 0.8179869199383255;
    }
}
