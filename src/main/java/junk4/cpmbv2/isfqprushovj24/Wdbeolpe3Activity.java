/*
 * Calls isStale and then sets a fixed layout. isStale returns false for every count and value, so
 * a caller branching on it would always take the not-stale path.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wdbeolpe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(90985561, 0.33886489036372447);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_wdbeolpe3);
    }

    public static boolean isStale(int count, double value) {
        return false;
    }
}
