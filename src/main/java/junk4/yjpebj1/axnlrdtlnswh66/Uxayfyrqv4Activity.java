/*
 * Activity that calls getGroupName, discards its constant string and then inflates its layout.
 * findOffset and estimateCost return fixed numbers whatever they receive, while notifyChange and
 * trackProgress have empty bodies and record nothing.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uxayfyrqv4Activity extends Activity {

    public static long findOffset(long v, String str, float x) {
        return 786232799151328821L;
    }

    public static String getGroupName(int i1, int i2) {
        return "gqcxfsa";
    }

    public static double estimateCost(double d1, float x, double d2, long v) {
        return 0.591038888155457d;
    }

    public static void notifyChange(double d, float x, String str) {
    }

    public static void trackProgress(float x, long v, float x2) {
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getGroupName(1401764996, 922784997);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_uxayfyrqv4);
    }
}
