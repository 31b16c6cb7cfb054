package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Spetdnl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetMillis(4006435314013223301L, 0.8916721874951679, "yjcvdy");
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_spetdnl5);
    }

    public static void resetState() {
    }

    /**
     * The base, scale and unit are not read, so the result is constant for any input, including a
     * null unit.
     */
    public static long offsetMillis(long base, double scale, String unit) {
        return -494094807918398121L;
    }

}
