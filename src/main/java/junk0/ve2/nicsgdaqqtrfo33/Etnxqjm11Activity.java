/*
 * Calls checkFlag before inflating its layout and ignores the result. Both static helpers return
 * constants and read none of their parameters.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Etnxqjm11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.24801850f, "sjwag", 4538490746555590691L, true);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_etnxqjm11);
    }

    /**
     * Returns false for every combination of arguments, including a null label.
     */
    public static boolean checkFlag(float scale, String label, long index, boolean visible) {
        return false;
    }

    public static long computeCode(double factor, String prefix, int window, String token) {
        return 7499343098995061737L;
    }
}
