/*
 * Android screen whose creation only calls super and inflates its layout. Its static helpers share
 * no state, and each either returns a fixed literal or does nothing.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fuvriaesg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_fuvriaesg2);
    }

    public static double weightForFlag(boolean flag){
        return 0.49058519901131725d;
    }

    public static void applyOffset(float value, long salt){}

    /**
     * Gives false for any count, ratio and limit, so no sample is ever accepted here.
     */
    public static boolean isValidSample(int count, double ratio, float limit){
        return false;
    }

    public static void updateCounters(long salt, boolean mode, int seed, int limit){}

    public static long getSessionId(){
        return -2190138803788077421L;
    }
}
