/*
 * Shows one screen by inflating its layout in onCreate. Before that, onCreate calls scaleValue and
 * discards its result, and both static helpers return fixed values whatever input they get.
 */
package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bhldgk1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); scaleValue(0.38271642f);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_bhldgk1);
    }

    public static String label() { return "ljkusiy"; }

    public static float scaleValue(float temperature) {
        return 0.036756217f;
    }
}
