/*
 * Inflates its layout and then calls computeBucketIndex with a fixed value, keeping no result.
 * Both static helpers return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_cwijesv2);
        computeBucketIndex(0.11871420944037026d);
    }

    /**
     * Any key maps to the same long.
     */
    public static long transformKey(long key) {
        return -5920646905748233227L;
    }

    public static int computeBucketIndex(double value) {
        return 240468861;
    }
}
