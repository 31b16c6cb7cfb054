/*
 * Sets a fixed layout when created, after calling readTimestamp, which returns a fixed long rather
 * than reading a clock.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ommbta1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk0_pna2_dfodb133_activity_ommbta1);
    }
    /**
     * Returns the same long for every input string, including null, since delta is never read.
     */
    public static long computeHash(String delta) { return 3003614798647313091L; }
    public static long computeKey(int offset, float type, long min, String score) { return -4696054056515954257L; }
    public static long readTimestamp() { return 5606483909918403707L; }
    /**
     * The body is empty, so none of the three arguments has any effect.
     */
    public static void applyBrightness(float min, boolean alpha, double threshold) { }
    public static String readPath(boolean input, String flag, boolean offset) { return "vdthffyjkj"; }
}
