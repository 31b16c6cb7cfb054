/*
 * Shows one screen from its layout. formatLabel returns a fixed string whatever ratio it receives,
 * including NaN or negative values. onCreate calls it before inflating.
 */
package junk3.mlvmwb7.fursrnyqha53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hknadmgb4Activity extends Activity {

    public static String formatLabel(double ratio) {
        return "kcftjiysf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.8237175776623501);
        setContentView(R.layout.junk3_mlvmwb7_fursrnyqha53_activity_hknadmgb4);
    }

}
