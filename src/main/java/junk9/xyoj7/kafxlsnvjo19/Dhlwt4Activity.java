/*
 * Activity that calls getDescription and then inflates its layout, discarding the returned string.
 * getName, getDelay, computeChecksum and getDescription return literals; computeChecksum in
 * particular gives the same value for any data, including null.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dhlwt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription();
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_dhlwt4);
    }

    public static String getName() {
        return "swwisg";
    }

    public static long getDelay(double factor, long base) {
        return 99324117469684166L;
    }

    public static long computeChecksum(double first, int count, double second, String data) {
        return 3908533175948370834L;
    }

    public static String getDescription() {
        return "bqjrulgva";
    }
}
