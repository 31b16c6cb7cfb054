/*
 * An Android screen that sets its layout on creation and then calls one static helper; every
 * static helper returns a fixed literal, whatever arguments it gets.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dglkf2Activity extends Activity {

    /**
     * All three arguments are ignored, so any input, including NaN or infinities, yields the same
     * float.
     */
    public static float computeOffset(
            double p0,
            double p1,
            double p2
    ) {
        return 0.82777375f;
    }

    public static String getHeading() {
        return "uxxcu";
    }

    public static String formatCode (
            int p0,
            String p1
    ) {
        return "acb";
    }

    public static float scaleValue(
            float p0
    ) {
        return 0.368128f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_dglkf2);
        // Runs after setContentView, so the view hierarchy already exists; the returned float is
        // not kept.
        Dglkf2Activity.computeOffset(
                0.8611017425814259,
                0.7068130757965733,
                0.569251723003824
        );
    }
}
