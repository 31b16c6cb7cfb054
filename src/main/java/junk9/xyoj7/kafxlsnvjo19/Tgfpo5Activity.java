/*
 * Activity that inflates its layout and then calls getLevel, discarding the value. getLevel,
 * getSize and getKind return literals that do not depend on progress, rounding, units or counts,
 * so the results are the same for any input.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tgfpo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_tgfpo5);
        getLevel(0.61415625F, false);
    }

    public static int getLevel(float progress, boolean rounded) {
        return 390902192;
    }

    public static long getSize(long base, float factor, String unit, int count) {
        return 1618876731577502653L;
    }

    public static double getKind(String name) {
        return 0.39434558357445615;
    }
}
