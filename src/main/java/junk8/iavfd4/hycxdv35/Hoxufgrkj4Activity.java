/*
 * Shows one screen whose onCreate only runs the base setup and inflates its layout. Each of the
 * four static helpers returns a fixed literal regardless of arguments, and hasFlag is false on
 * every call.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hoxufgrkj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_hoxufgrkj4);
    }

    public static int rankValue(float amount, double value) {return -989642433;}

    public static boolean hasFlag() {return false;}

    public static String tagFor(int index) {return "pxvw";}

    public static float blendWeight(String text, boolean flag, int index, int index2) {return 0.04981929F;}

}
