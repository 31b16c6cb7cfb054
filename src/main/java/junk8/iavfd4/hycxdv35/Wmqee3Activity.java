/*
 * Shows one screen; onCreate calls smoothValue and then inflates its layout. smoothValue returns
 * one fixed float for all argument combinations, and isActive is true for every index, zero or
 * negative included.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wmqee3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(-7187707918781725806L, 0.0137399435F, false, false);
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_wmqee3);
    }

    public static float smoothValue(long number, float amount, boolean flag, boolean flag2) {return 0.8980796F;}

    public static boolean isActive(int index) {return true;}

}
