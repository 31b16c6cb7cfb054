/*
 * Calls getName before setting the layout. getName, describeLevel and getCount return constants
 * and notifyUser is empty, so nothing reaches the user beyond the layout itself.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Txjlyyu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_txjlyyu6);
    }
    public static String getName() {
        return "iegdlrrdn"     ;
    }
    public static String describeLevel(float ratio) {
        return "augjo"  ;
    }
    public static int getCount() {
        return 318977251;
    }
    public static void notifyUser(boolean flag, double data, String str) {

    }
}
