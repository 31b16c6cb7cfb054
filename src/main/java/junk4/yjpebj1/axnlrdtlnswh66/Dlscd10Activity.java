/*
 * Activity whose onCreate calls resetState, an empty method, and then inflates its layout. The
 * other static helpers return a fixed boolean or string no matter what is passed.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dlscd10Activity extends Activity {

    /**
     * isReady answers false and isEnabled answers true for every input.
     */
    public static boolean isReady(float x, double d, long v, boolean bl) {
        return false;
    }

    public static boolean isEnabled(boolean bl, double d) {
        return true;
    }

    public static String formatLabel(String str1, String str2, String str3, float x) {
        return "xpoublu";
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_dlscd10);
    }
}
