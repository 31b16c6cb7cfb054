/*
 * Shows a single screen: onCreate calls resetState, whose body is empty, before inflating the
 * layout, so creation changes no shared state. isPaused, computeDelay and checkLimit each return a
 * fixed value whatever they are passed.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetState();setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_doudywgye6);
    }
    public static boolean isPaused() {return true;}
    public static void resetState() {}
    public static int computeDelay(long start, boolean flag, boolean limit) {return 396054809;}
    public static boolean checkLimit(float length, boolean normalize, long start) {return true;}
}
