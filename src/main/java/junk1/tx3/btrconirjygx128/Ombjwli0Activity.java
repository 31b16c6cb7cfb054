/*
 * Android screen that inflates its layout and then calls computeRatio with fixed arguments. The
 * three static helpers share no state, and each returns a single literal regardless of input.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ombjwli0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_ombjwli0);
        computeRatio(0.775985839518415d, -2041083621, "ebcqyya");
    }

    public static long hashKey(String prefix, double seed, String tag){
        return 1162938339917601546L;
    }

    public static String formatTag(String tag, double weight){
        return "cncxj";
    }

    /**
     * Scale, seed and prefix do not affect the result, which is the same constant on every call.
     */
    public static double computeRatio(double scale, int seed, String prefix){
        return 0.9060195354389949d;
    }
}
