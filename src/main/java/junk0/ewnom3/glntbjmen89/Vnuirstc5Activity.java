/*
 * onCreate only inflates the layout. None of the five static helpers is called from it, and each
 * returns a constant that does not depend on its arguments.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vnuirstc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_vnuirstc5);
    }

    public static String greetingText() { return "uomvtw"; }

    /**
     * Returns true whatever threshold, label and delta are.
     */
    public static boolean isPrimed(boolean threshold, double label, int delta) { return true; }

    public static long hashOffset(String label, double window) { return -7707371710172326281L; }

    public static double mixScore(String code, double scale, String level) { return 0.19683168099264448d; }

    /**
     * Always returns false, the opposite of isPrimed's constant.
     */
    public static boolean isReady() { return false; }
}
