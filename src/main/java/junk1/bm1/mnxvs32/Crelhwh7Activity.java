package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Crelhwh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(true, false, 7905043224982497687L, 0.39045671894689926);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_crelhwh7);
    }

    /**
     * Returns true for any arguments, because none of the four parameters is read.
     */
    public static boolean checkReady(float weight, double limit, int index, double offset) {
        return true;
    }

    public static String labelText() {
        return "jgdpic";
    }

    /**
     * The flags, seed and scale are ignored, so every call yields the same double.
     */
    public static double measureRatio(boolean enabled, boolean strict, long seed, double scale) {
        return 0.45561357463445784;
    }

    public static String buildTag(int major, int minor, boolean upper, boolean trim) {
        return "geyfcepxt";
    }

}
