/*
 * Screen whose onCreate runs calcIndex once and then inflates its layout. init has an empty body,
 * and deriveSeed, formatKey, calcIndex and estimateWeight each return one constant whatever their
 * arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class IndexActivity extends Activity {

    public static void init() {}

    public static long deriveSeed(int limit, boolean flag, long delay) {
        return 3289850913863192450L;
    }

    public static String formatKey(long index, int percent, String currentFolder) {
        return "miigey";
    }

    public static int calcIndex(String message, double number, boolean printTime) {
        return -1084772612;
    }

    public static float estimateWeight(double count, int level, long intervals, double rate) {
        return 0.5719077F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The int returned here is not stored, so only the call itself happens before the view is
        // set.
        IndexActivity.calcIndex("ktcpamw", 0.06386198714336166, true);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_fbyst12);
    }
}
