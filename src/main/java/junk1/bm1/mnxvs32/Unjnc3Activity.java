package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Unjnc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_unjnc3);
        averageGain(0.5034462870044137, 0.8915116897955918);
    }

    /**
     * Returns false for every limit, tag, delay and chance, since none of the parameters is used.
     */
    public static boolean shouldRetry(long limit, String tag, long delay, float chance) {
        return false;
    }

    /**
     * Both doubles are ignored, so the result is the same float for any pair.
     */
    public static float averageGain(double left, double right) {
        return 0.9488273F;
    }

    public static String pickSuffix(boolean upper, boolean trim, boolean strict, String fallback) {
        return "vmlfgqpti";
    }

}
