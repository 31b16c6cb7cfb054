package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hpjxmmwe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("xlj", true);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_hpjxmmwe4);
    }

    /**
     * Neither string nor the count affects the result, so two calls with different inputs give
     * equal strings.
     */
    public static String resolveTitle(String first, String second, int count) {
        return "rtnvyvjo";
    }

    public static int sampleCount(float rate) {
        return 1879170064;
    }

    /**
     * Returns one fixed double whatever the key or flag, including a null key, because the body
     * never dereferences it.
     */
    public static double weightFor(String key, boolean flag) {
        return 0.9838177066946096;
    }

    public static int hashSalt(String key, boolean flag, float gain, String suffix) {
        return -322910681;
    }

}
