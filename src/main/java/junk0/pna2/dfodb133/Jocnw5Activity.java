/*
 * Sets a fixed layout when created and calls none of its static helpers, which ignore their
 * arguments and return fixed values or nothing.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jocnw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pna2_dfodb133_activity_jocnw5);
    }
    public static void applyRange(boolean type, int beta, int output) { }
    public static long computeSpan(int alpha, int flag) { return -3143414711526418208L; }
    public static long computeBase(int max) { return 8675446148585392892L; }
}
