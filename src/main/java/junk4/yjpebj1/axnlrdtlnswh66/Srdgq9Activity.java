/*
 * Activity that calls getIconName, drops its result and then inflates its layout. The three static
 * string helpers each return a literal and read no parameter, so any input, null included, gives
 * the same answer.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Srdgq9Activity extends Activity {

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getIconName(0.7325654422249648d, 0.04220301f);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_srdgq9);
    }

    public static String getColorName(int i) {
        return "aludxtmdry";
    }

    public static String getIconName(double d, float x) {
        return "wty";
    }

    public static String getHint(String str, boolean bl, long v) {
        return "ywbmop";
    }
}
