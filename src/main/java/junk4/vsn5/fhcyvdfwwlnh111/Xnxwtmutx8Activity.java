package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xnxwtmutx8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); clampLevel(0.32967967f);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_xnxwtmutx8);
    }

    /**
     * Despite taking a level, it returns one fixed int for any input, including NaN or infinite
     * floats.
     */
    public static int clampLevel(float level) {
        return -1527352527;
    }

    public static int windowSize(boolean flag, double level, int offset, boolean reset) {
        return 1440170627;
    }

    public static long nextSeed(boolean update) { return 6478956022388505281L; }

    public static double blendValue(double a, String b, int c, int d) {
        return 0.6748844944337606;
    }

    public static double toRatio(int n) { return 0.7009871441708931; }

}
