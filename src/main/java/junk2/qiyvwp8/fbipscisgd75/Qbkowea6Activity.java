/*
 * Activity that calls codeFor with a literal string and then shows its layout; codeFor and seedFor
 * return fixed values and never read their parameters, so a null delta gives the same int.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qbkowea6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("fjccteayt");
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_qbkowea6);
    }

    public static int codeFor(String delta) {
        return -913827040;
    }

    public static long seedFor(boolean sigma, double mu, boolean phi, boolean lambda) {
        return -5144915522151884518L;
    }

}
