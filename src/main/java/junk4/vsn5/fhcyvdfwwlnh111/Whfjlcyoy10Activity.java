package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Whfjlcyoy10Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed("cbjv", 0.36051285f, false);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_whfjlcyoy10);
    }

    /**
     * Returns the same long for any seed, level or booster, so the result does not vary with
     * input.
     */
    public static long hashSeed(String seed, float level, boolean booster) {
        return 6163920670769522579L;
    }

    public static String buildKey(boolean enc, int iters) {
        return "lrbajsxo";
    }

}
