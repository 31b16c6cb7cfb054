/*
 * Android screen that calls saveEntry before inflating its layout. saveEntry does nothing, and the
 * other static helpers return fixed literals, so no entry, token or level depends on its inputs.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rbxhuury6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveEntry(-754647010, -7561401678685753670L, -1178357737, false);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_rbxhuury6);
    }

    public static long nextToken(){
        return -610700518425299446L;
    }

    /**
     * Returns the same value for any input, including NaN or infinity.
     */
    public static double normalizeValue(double input){
        return 0.6669546511430084d;
    }

    public static float mixLevels(float a, float b, long key){
        return 0.78060114f;
    }

    public static void saveEntry(int index, long key, int seed, boolean flag){}
}
