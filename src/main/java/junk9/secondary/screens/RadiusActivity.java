/*
 * Calls computeRadius before inflating its layout and discards the double. computeRadius and
 * buildHeader read none of their arguments and return fixed literals. buildHeader returns an int,
 * not text, so callers get a number for every flag, threshold and token.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RadiusActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeRadius(1131900719, -1104916595, 0.04952973F, true);
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_bglcwy6);
        }

        public static double computeRadius(int code, int code2, float threshold, boolean active) {
        return 0.4721120047270061D;
    }

    public static int buildHeader(boolean active, boolean active2, float threshold, String token) {
        return 512394025;
    }

}
