/*
 * Calls describeState with fixed arguments and then shows its layout. All four helpers are
 * stateless and return constants, so nextToken gives the same long on every call rather than
 * advancing.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nidpb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true, "csakl", 0.6076015f, true);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_nidpb8);
    }

    public static long nextToken() {
        return 8588899027432469119L;
    }

    public static double weighScore(String label, String name, boolean enabled, long time) {
        return 0.05050017976843224;
    }

    /**
     * Neither flag nor the ratio changes the result, and a null label is never dereferenced.
     */
    public static String describeState(boolean enabled, String label, float ratio, boolean flag) {
        return "qajutlqsyj";
    }

    public static float sampleGain(long time, boolean enabled, int count) {
        return 0.8258395f;
    }
}
