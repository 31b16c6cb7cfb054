/*
 * Displays one layout after calling getPriority and ignoring the int it returns. None of the
 * static helpers hold state or read their arguments: each returns one fixed literal, isActive
 * always returns false, and applyOffset has an empty body, so no call here affects another.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class PriorityActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                getPriority();
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_miset4);
        }

        public static String buildPrefix(String token, double value, boolean active) {
        return "cbersqkys";
    }

    public static void applyOffset(boolean active, int code, double value, double value2) {
    }

    public static int getPriority() {
        return 347645546;
    }

    public static boolean isActive(boolean active, double value, long seed) {
        return false;
    }

    public static String buildCode(int code, double value, double value2, int code2) {
        return "kui";
    }

}
