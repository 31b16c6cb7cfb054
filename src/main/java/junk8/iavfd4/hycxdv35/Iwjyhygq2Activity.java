/*
 * Shows one screen; onCreate calls ratioFor and then inflates its layout. resetState has an empty
 * body, so it clears nothing; ratioFor, bucketOf and sampleGain each return a fixed literal
 * regardless of arguments.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iwjyhygq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(true, 1769253321, 0.29810425347778835);
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_iwjyhygq2);
    }

    public static float ratioFor(boolean flag, int index, double value) {return 0.7464383F;}

    public static int bucketOf(double value, float amount, long number) {return 1652108691;}

    public static void resetState() {}

    public static float sampleGain(int index, boolean flag) {return 0.27162153F;}

}
