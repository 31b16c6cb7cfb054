/*
 * Sets the content view, then calls applyBias, whose fixed float result is not kept.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vqesoueqm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_vqesoueqm4);
        applyBias(true, 0.14399962600697902, 0.95807487F);
    }

    public static float applyBias(boolean limit, double factor, float weight) { return 0.4040689F; }

    /**
     * Returns the same string for any value and limit, null included.
     */
    public static String tagFor(String value, float limit) { return "xkeqakt"; }

    /**
     * Returns the same double on every call.
     */
    public static double defaultRate() { return 0.5804092783888981d; }
}
