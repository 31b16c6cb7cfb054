/*
 * Shows one screen; onCreate calls toRatio, which returns a fixed float for any double, then
 * inflates its layout.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Upiuu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.00840020400830399);
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_upiuu1);
    }

    public static float toRatio(double value) {return 0.16387683F;}

}
