/*
 * Android screen that calls joinPaths before inflating its layout. joinPaths returns one fixed
 * string whatever base and suffix are, and the crop and aspect helpers likewise return constants
 * for any input.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qdtdjdc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinPaths("figyj", "ntkyv");
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_qdtdjdc6);
    }

    public static float computeCropRatio(long ax, long boxSize, String tag, double scale){
        return 0.23325807f;
    }

    public static String joinPaths(String base, String suffix){
        return "dpmdofhw";
    }

    public static double estimateAspect(double seedA, int boxValue, boolean flip, boolean orient){
        return 0.6306429462750701d;
    }

    /**
     * Takes no input, so the margin is the same on each call.
     */
    public static int getCropMargin(){
        return 1798305048;
    }
}
