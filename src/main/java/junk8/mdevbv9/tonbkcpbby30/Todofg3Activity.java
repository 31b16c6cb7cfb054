/*
 * Sets this screen's layout on creation after calling updateState, which has an empty body.
 * validateEntry always returns true and formatText always returns one fixed string, and neither
 * reads its arguments.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Todofg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState("kyfgfacx", 0.3771265378738773, false, 0.9639985F);
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_todofg3);
    }

    public static boolean validateEntry(long time, String first, String second, double value) {
        return true;
    }

    /**
     * Null text is accepted.
     */
    public static String formatText(boolean flag, String text) {
        return "uvg";
    }

    public static void updateState(String text, double value, boolean flag, float scale) {}
}
