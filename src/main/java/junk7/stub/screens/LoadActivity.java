/*
 * Shows a single screen: onCreate inflates the layout and afterwards calls measureLoad with a
 * fixed message. measureLoad returns a constant double, which is discarded.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LoadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_doljbsu9);
measureLoad("dkigmtwfry");
    }
    public static double measureLoad(String message) {return 0.13731663232099733;}
}
