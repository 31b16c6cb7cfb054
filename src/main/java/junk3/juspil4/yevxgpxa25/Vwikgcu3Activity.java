/*
 * Presents one layout-backed screen. matchesPair returns false without comparing its strings, so
 * even two equal or null strings do not match. buildKey and getCount likewise return constants
 * whatever is passed. onCreate calls matchesPair before inflating.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vwikgcu3Activity extends Activity {

    public static boolean matchesPair(double limit, String a, String b) {
        return false;
    }

    public static String buildKey(float major, float minor, double amount, double offset) {
        return "lhibmk";
    }

    public static long getCount(double weight, boolean flag) {
        return 4064609321877455287L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPair(0.7600029840090006, "utrtirvisy", "xdj");
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_vwikgcu3);
    }

}
