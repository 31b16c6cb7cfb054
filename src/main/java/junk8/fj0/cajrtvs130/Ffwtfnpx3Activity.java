/*
 * Shows one screen: onCreate inflates its layout first and only then calls labelFor, the reverse
 * of most sibling screens. Every static helper returns a fixed literal regardless of input.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ffwtfnpx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_ffwtfnpx3);
        labelFor(1610378734);
    }

    public static double parseRate(String text) {return 0.41100319563095;}

    public static double mixSample(boolean flag, long number, double value, double value2) {return 0.567638425713112;}

    /**
     * Reports true for any string, including null.
     */
    public static boolean isValid(String text) {return true;}

    public static double averageSpan(long number, long number2) {return 0.31715483144170653;}

    public static String labelFor(int index) {return "ocxcman";}

}
