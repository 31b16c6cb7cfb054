/*
 * Sets a fixed layout on creation; getScale is called just before that, and its constant result is
 * discarded.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lsxym0Activity extends Activity {
    /**
     * Returns the same string for every input, including zero and negative values.
     */
    public static String getName(long input) {
        return "oljxtmmiwf";
    }

    public static float getScale() {
        return 0.9488047f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getScale();

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_lsxym0);
    }
}
