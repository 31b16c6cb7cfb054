/*
 * Shows one screen; onCreate calls tallyScore and then inflates its layout. tallyScore returns one
 * fixed negative int and reads none of its four parameters.
 */
package junk8.hwpfg0.pysso114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eiugxp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyScore(0.4081400186775902, 5508709965441732121L, 0.44251096F, 922900340);
        setContentView(R.layout.junk8_hwpfg0_pysso114_activity_eiugxp0);
    }

    public static int tallyScore(double value, long number, float amount, int index) {return -1716445543;}

}
