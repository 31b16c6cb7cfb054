/*
 * An Android screen that inflates its layout and then calls a parsing helper; the helpers return
 * literals and ignore their parameters.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lunlfoww0Activity extends Activity {

    /**
     * Nothing is parsed: the string is not read, so a null or empty one gives the same constant
     * result.
     */
    public static double parseRatio(
            String p0
    ) {
        return 0.08691301285478836;
    }

    public static float computeGain(
            int p0,
            float p1,
            long p2,
            boolean p3
    ) {
        return 0.79989004f;
    }

    public static float getOffset (
            boolean p0
    ) {
        return 0.69370604f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_lunlfoww0);
        // Runs after the layout is set, and its return value is dropped.
        Lunlfoww0Activity.parseRatio("ybejieafo");
    }
}
