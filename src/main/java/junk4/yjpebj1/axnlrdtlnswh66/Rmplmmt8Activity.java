/*
 * Activity that calls buildTag and then inflates its layout. buildTag returns a fixed string
 * independent of its long argument, and getMaxItems returns a constant negative integer.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rmplmmt8Activity extends Activity {

    public static int getMaxItems() {
        return -966234783;
    }

    public static String buildTag(long v) {
        return "fbbdrb";
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        buildTag(-413827322956324387L);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_rmplmmt8);
    }
}
