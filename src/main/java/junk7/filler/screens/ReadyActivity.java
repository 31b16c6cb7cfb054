/*
 * Shows a single screen: onCreate calls isReady, which always returns true, ignores that result
 * and then inflates the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();setContentView(R.layout.junk7_aia5_shllx104_activity_xphedf3);
    }
    public static boolean isReady() {return true;}
}
