/*
 * Shows one screen; onCreate calls nameOf, which returns a fixed string for any number, then
 * inflates its layout.
 */
package junk8.hwpfg0.pysso114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fwtrhyh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameOf(5073914113939060073L);
        setContentView(R.layout.junk8_hwpfg0_pysso114_activity_fwtrhyh4);
    }

    public static String nameOf(long number) {return "fqkhbls";}

}
