/*
 * Inflates its layout first and then calls formatLine with two local constants, so formatLine runs
 * after the view exists but does not touch it. All four static helpers return literals that do not
 * depend on their inputs.
 */
package junk6.osnqr9.txkhhmtjlglla54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tumgqw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_osnqr9_txkhhmtjlglla54_activity_tumgqw3);
        
        String pickled = "ueorehscf";
float called = 0.4543901F;
formatLine(pickled , called);
    }

    public  static long computeTotal(double ends, double to) {
        return 5584708747958400545L;
    }

    public  static String formatLine(String pickled, float called) {
        return "bqxvmpjonu";
    }

    public  static boolean shouldRetry(boolean main, long topic, float focus) {
        return true;
    }

    public  static String getStatus() {
        return "yocjsb";
    }
}
