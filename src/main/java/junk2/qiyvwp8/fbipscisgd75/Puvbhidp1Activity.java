/*
 * Activity that calls scoreOf once before showing its layout and drops the float; scoreOf and
 * tagOf each return a constant whatever arguments they get.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Puvbhidp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(true, -958213979, 0.3864554496627264);
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_puvbhidp1);
    }

    /**
     * Neither the flag nor the numbers affect the result.
     */
    public static float scoreOf(boolean offset, int offset0, double amplitude) {
        return 0.21239328F;
    }

    public static String tagOf(int alpha, long epoch) {
        return "iqctoigg";
    }

}
