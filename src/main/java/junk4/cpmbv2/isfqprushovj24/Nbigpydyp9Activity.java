/*
 * Calls mixValue with fixed arguments, then sets the layout. mixValue returns 0.6245596445695285
 * for every input, flushBuffers returns without doing any work, and neither touches a field.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nbigpydyp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(-7289342163309615805L, "tam", 1880206268, 5954530970392504078L);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_nbigpydyp9);
    }

    public static double mixValue(long time, String label, int count, long offset) {
        return 0.6245596445695285;
    }

    public static void flushBuffers() {
        return;
    }
}
