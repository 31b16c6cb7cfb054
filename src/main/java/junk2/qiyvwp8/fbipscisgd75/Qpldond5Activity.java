/*
 * Activity that calls check with four literals and then shows its layout; check returns false for
 * every input, so the call changes nothing the user sees.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qpldond5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.6539724985945387, "waexg", false, 2076335696);
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_qpldond5);
    }

    public static boolean check(double sigma, String theta, boolean epsilon, int iter) {
        return false;
    }

}
