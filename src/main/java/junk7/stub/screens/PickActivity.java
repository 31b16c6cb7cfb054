/*
 * Shows a single screen: onCreate calls pickLevel with fixed arguments before inflating the
 * layout. pickLevel and pickSlot each return one constant int, and the returned level is not used.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class PickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
pickLevel(false,0.9142054507915359,773303154);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_yttjoj2);
    }
    public static int pickLevel(boolean flag, double base, int offset) {return -640469728;}
    public static int pickSlot(boolean flag) {return 76935437;}
}
