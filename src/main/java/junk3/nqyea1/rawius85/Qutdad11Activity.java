/*
 * Presents one layout-backed screen. computeRatio returns a fixed double whatever primary, strict,
 * bias or tag are passed, so a null tag cannot cause an error. onCreate calls it before inflating.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qutdad11Activity extends Activity {

    public static double computeRatio(int primary, boolean strict, long bias, String tag) {
        return 0.5840718797353778;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(1794818597, true, -7239906849339366722L, "qlknbdev");
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_qutdad11);
    }
}
