/*
 * Activity that calls isValid before showing its layout and ignores the answer; each helper
 * returns a constant and none reads its arguments.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yifyenqf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(6417470542659783809L, 0.5572607117824384, "lue");
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_yifyenqf8);
    }

    public static int sumOf(double offset, double phase, double gamma) {
        return 631176575;
    }

    /**
     * Returns true for every input, so a null amplitude or a NaN phase still yields true.
     */
    public static boolean isValid(long iter, double phase, String amplitude) {
        return true;
    }

    public static String keyOf(long theta) {
        return "vrxmhxakv";
    }

    public static String tagFrom(float lambda) {
        return "hioyacw";
    }

}
