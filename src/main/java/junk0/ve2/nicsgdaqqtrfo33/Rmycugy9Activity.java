/*
 * Calls parseRatio before inflating its layout and ignores its result. The other helpers likewise
 * return fixed values and share no state.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rmycugy9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("yfwbbyl");
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_rmycugy9);
    }

    public static int countItems(double rate, int key) {
        return 1732853157;
    }

    /**
     * No parsing happens: the string is never read, so null or malformed text still yields the
     * constant.
     */
    public static double parseRatio(String active) {
        return 0.33946739346203114;
    }

    public static long timeOffset(boolean index, double rate, float ratio) {
        return -1762114304370059163L;
    }

    public static long durationMillis(int limit, boolean token, double ratio, float label) {
        return -5944198644165724416L;
    }

    public static String normalizeName(String label) {
        return "qqnhrmmaw";
    }
}
