/*
 * Activity that shows a fixed layout when created. Its static helpers each return one constant,
 * ignore their arguments and touch no state, and onCreate calls only getDefaultLabel before
 * inflating the layout.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ceqico1Activity extends Activity {

    public static int hashName(String str) {
        return -1053570359;
    }

    public static float scaleFactor(long v, double d1, boolean bl) {
        return 0.26368415f;
    }

    public static double measureWeight(long v, double d, boolean bl, String str) {
        return 0.7347775472719523d;
    }

    public static String getDefaultLabel() {
        return "htxofke";
    }

    public static String buildKey(float x, boolean bl) {
        return "kufmhefdrw";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // The returned literal is discarded, so this call does not change what the screen shows.
        getDefaultLabel();
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_ceqico1);
    }
}
