package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gyrfnpff9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.31961752594211146, "hijyhkcj", 0.15505433F);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_gyrfnpff9);
    }

    /**
     * The ratio, label and gain are never read, so the result is the same for every input.
     */
    public static int computeCode(double ratio, String label, float gain) {
        return -260929773;
    }

}
