/*
 * Sets this screen's layout on creation, calling currentTimestamp first and dropping its result.
 * No helper reads its arguments or any shared state: each returns a fixed constant, and applyDelay
 * does nothing.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Glpjpeui4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_glpjpeui4);
    }

    public static boolean isReady() {
        return false;
    }

    public static float readLevel(double value) {
        return 0.09350288F;
    }

    public static int countItems(boolean flag, float scale, double value) {
        return 933012999;
    }

    /**
     * Gives a fixed negative value rather than reading any clock.
     */
    public static long currentTimestamp() {
        return -7754390289270551697L;
    }

    public static void applyDelay(long delay) {}
}
