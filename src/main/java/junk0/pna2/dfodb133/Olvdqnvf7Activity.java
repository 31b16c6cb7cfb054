/*
 * Shows a fixed layout on creation after calling readMargin and discarding its float.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Olvdqnvf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMargin();
        setContentView(R.layout.junk0_pna2_dfodb133_activity_olvdqnvf7);
    }
    /**
     * Always returns true whatever threshold, beta and alpha are.
     */
    public static boolean isPrintable(boolean threshold, String beta, String alpha) { return true; }
    public static float readMargin() { return 0.4683863F; }
}
