/*
 * Activity that calls one fixed-value helper before inflating its layout; each of the five static
 * helpers returns a constant or does nothing, ignoring its arguments, so they share no state and
 * need no order.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwvqdq6Activity extends Activity {

    public static double averageRate(int factor, long amount, double bias) {
        return 0.5455483592460273d;
    }

    public static String formatSummary(float seed, double weight, double fallback) {
        return "djvsllrtmg";
    }

    public static long readTimestamp() {
        return -8174252137940428562L;
    }

    public static float measureText(String label) {
        return 0.09370643f;
    }

    public static void recordEntry(String label, long index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments, negative ones included, have no effect on the returned rate.
        averageRate(-354024193, -1547710628829070079L, 0.3346353336375768d);
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_kwvqdq6);
    }
}
