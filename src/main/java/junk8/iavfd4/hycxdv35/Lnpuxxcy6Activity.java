/*
 * Shows one screen; onCreate calls lookupCode on a literal string before inflating its layout. All
 * three helpers return fixed literals; lookupCode gives the same negative int for any string, null
 * included.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lnpuxxcy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("jltapv");
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_lnpuxxcy6);
    }

    public static float spanRatio(long number, boolean flag, long number2, long number3) {return 0.49077195F;}

    public static int lookupCode(String text) {return -1213150955;}

    public static float scaleFactor(String text, int index, boolean flag, long number) {return 0.9646992F;}

}
