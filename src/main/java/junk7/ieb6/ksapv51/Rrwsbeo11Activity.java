/*
 * Applies flags through a static helper with an empty body before inflating its layout, so
 * creation only sets the content view.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rrwsbeo11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, -2257864862180093483L, false);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_rrwsbeo11);
    }
    public static void applyFlags(boolean adjustedLevel, long flag, boolean result) {}
}
