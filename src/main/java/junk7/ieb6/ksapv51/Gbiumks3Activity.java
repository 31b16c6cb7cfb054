/*
 * Inflates its layout on creation after reading a weight through a static helper that returns a
 * fixed float; a second helper takes sample values and has an empty body.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gbiumks3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight("xdvijh", -1706839061311050495L);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_gbiumks3);
    }
    public static float readWeight(String key, long weight) { return 0.14366251f; }
    public static void storeSample(long count, float value, int offset) {}
}
