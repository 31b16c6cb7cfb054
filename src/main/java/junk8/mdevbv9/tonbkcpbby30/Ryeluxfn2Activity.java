/*
 * Sets this screen's layout on creation after calling getLabel and dropping the string it returns.
 * The helpers share no state and read none of their arguments: each returns a constant, and
 * setLabels has an empty body.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ryeluxfn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_ryeluxfn2);
    }

    public static String getLabel() {
        return "ntej";
    }

    public static void setLabels(String first, String second, String third) {}

    public static boolean matchesEntry(double value, String text, int index) {
        return true;
    }

    public static double toRatio(long time) {
        return 0.5273954679689792;
    }

    public static long toTimestamp(double value) {
        return 4970033385770051821L;
    }
}
