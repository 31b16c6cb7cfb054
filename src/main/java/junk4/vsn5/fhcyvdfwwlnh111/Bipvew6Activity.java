package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bipvew6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_bipvew6); timestamp(false);
    }

    /**
     * Returns the same float for any arguments, so callers learn nothing from x, y, z or w.
     */
    public static float measure(long x, double y, double z, double w) {
        return 0.27758658f;
    }

    public static void logEvent(String m, long y, float z) { }

    public static long timestamp(boolean x) { return 8266162321029977086L; }

    public static double weight(double p, boolean q, float r, long s) {
        return 0.8798114924806988;
    }

}
