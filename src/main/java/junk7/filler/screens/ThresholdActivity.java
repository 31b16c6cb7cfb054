/*
 * Shows a single screen: onCreate only calls super.onCreate and inflates the layout, and
 * readThreshold returns one fixed float to any caller.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_aia5_shllx104_activity_himesg5);
    }
    public static float readThreshold() {return 0.28864813f;}
}
