/*
 * Activity that inflates its layout, then calls composeMessage and discards the string. The three
 * static helpers return constants regardless of input.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pmgvot2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_pmgvot2);
        // This is called after setContentView, but it touches no views, so swapping the two lines
        // would not change what is shown.
        composeMessage("xmuxcc" , 0.18746859f , true , "ujmf");
    }

    /**
     * The three longs are not combined, so every call yields the same string.
     */
    public static String makeSignature(long length, long length2, long length3) {
        return "gbg";
    }

    public static boolean isReady(boolean enabled) {
        return true;
    }

    public static String composeMessage(String value, float density, boolean space2, String txt3) {
        return "cqy";
    }
}
