/*
 * Android activity that calls updateTimer with literal values and then inflates its layout.
 * updateTimer does nothing and resolveCode returns one constant.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Acudovb3Activity extends Activity {
    public static void updateTimer(double scale, long scale2) {  }

    /**
     * Any of the three strings may be null, because none of them is read.
     */
    public static int resolveCode(int seed, String text, String text2, String text3) { return 1329514106; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTimer(0.907810189135159, 902834615792321973L);
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_acudovb3);
    }
}
