/*
 * Activity that calls applyRange with four fixed values before inflating its layout. applyRange
 * returns immediately, so the call changes no state, and the other two helpers return constants.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Okhvb5Activity extends Activity {
    public static void applyRange(double ratio, long offset, double ratio1, double value) {
        return;
    }

    public static double getWeight() {
        double result = 0.13028587868415742;
        return result;
    }

    /**
     * Both floats are disregarded; the same label comes back for every pair.
     */
    public static String labelPair(float value, float value1) {
        String result = "snn";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRange(0.721486395440748, 3518125870479621388L, 0.517200747377923, 0.7456114044535229);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_okhvb5);
    }
}
