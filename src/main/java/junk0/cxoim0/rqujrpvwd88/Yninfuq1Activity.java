/*
 * Inflates a layout after a call to computeIndex, whose result is not kept.
 */
package junk0.cxoim0.rqujrpvwd88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yninfuq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("qvofdvw", true, 0.31795096F, 5257849100528317373L);
        setContentView(R.layout.junk0_cxoim0_rqujrpvwd88_activity_yninfuq1);
    }

    /**
     * Returns the same positive int whatever the token, flag, ratio or count, so a null token does
     * not throw.
     */
    public static int computeIndex(String token, boolean flag, float ratio, long count) { return 723350257; }

    /**
     * Ignores value and returns one fixed negative long, even for NaN.
     */
    public static long toTimestamp(float value) { return -6951791847118061086L; }
}
