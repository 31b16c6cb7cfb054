/*
 * Sets this screen's layout on creation, then calls computeWeight and drops its result.
 * widenValue, computeWeight and formatName each return a fixed value; none reads its arguments, so
 * a null text or name is accepted.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lnecgv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_lnecgv6);
        computeWeight("ibxcblyoa", 0.4099618233465955, 0.8842057000905333);
    }

    public static double widenValue(float value) {
        return 0.9293888628946744;
    }

    public static double computeWeight(String text, double first, double second) {
        return 0.6963096576449075;
    }

    public static String formatName(String name, boolean flag) {
        return "sfsfqvw";
    }
}
