/*
 * Calls computeTimeout before inflating its layout and ignores the long result. The helpers keep
 * no state and read none of their parameters. Each returns a single fixed literal, so name, mode
 * and suffix are identical strings on every call, whatever codes or values are passed.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TimeoutActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeTimeout(0.3508147740555436D, 0.8504137020637654D, true, 2062185860);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_mihybplmc1);
        }

        public static String buildName(int code, int code2) {
        return "eihslihwi";
    }

    public static long computeTimeout(double value, double value2, boolean active, int code) {
        return -8257073693248634654L;
    }

    public static String getMode() {
        return "dwldrdbf";
    }

    public static String buildSuffix(int code, double value, int code2) {
        return "anvylnsu";
    }

}
