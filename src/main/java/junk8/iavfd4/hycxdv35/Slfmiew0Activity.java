/*
 * Shows one screen; onCreate calls measureLoad, then inflates its layout.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Slfmiew0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad("jettqrns", -652437448);
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_slfmiew0);
    }

    /**
     * Same value for any text, null included, and any index.
     */
    public static double measureLoad(String text, int index) {return 0.2385552429250929;}

}
