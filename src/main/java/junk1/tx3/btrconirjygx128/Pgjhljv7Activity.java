/*
 * Android screen that calls drawOverlay before inflating its layout. Both static helpers have
 * empty bodies, so neither draws, sends nor stores anything, and the call order has no visible
 * effect.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pgjhljv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawOverlay(false, 0.574187f, 0.04078685776022284d, 0.6638387026241899d);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_pgjhljv7);
    }

    public static void sendFrame(boolean locked, String payload, float factor, double limit){}

    public static void drawOverlay(boolean flag, float weight, double ratio, double seed){}
}
