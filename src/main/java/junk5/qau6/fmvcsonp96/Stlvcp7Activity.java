/*
 * Android activity that passes literal values to startPlayback, whose body is empty, and then
 * inflates its own layout resource.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Stlvcp7Activity extends Activity {
    public static void startPlayback(double scale, boolean enabled, long scale2, String text) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPlayback(0.888447065472287, true, -7173758341890525966L, "bdfud");
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_stlvcp7);
    }
}
