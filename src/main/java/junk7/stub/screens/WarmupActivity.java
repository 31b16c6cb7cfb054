/*
 * Shows a single screen: onCreate inflates the layout and then calls runWarmup, whose body is
 * empty, so creation does nothing beyond showing the layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class WarmupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_qrujcvsda0);
runWarmup();
    }
    public static void runWarmup() {}
}
