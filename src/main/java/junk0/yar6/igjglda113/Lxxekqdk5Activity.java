/*
 * An Android screen that calls a logging helper and then sets its layout; each static method has
 * an empty or constant body and uses none of its parameters.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lxxekqdk5Activity extends Activity {

    /**
     * The body is empty, so nothing is recorded or written, whatever the arguments.
     */
    public static void logEvent(
            String p0,
            String p1,
            int p2,
            boolean p3
    ) {
    }

    public static float computeScore(
            boolean p0,
            float p1,
            int p2,
            long p3
    ) {
        return 0.32149333f;
    }

    public static int getLimit() {
        return -956825880;
    }

    /**
     * Every long, including negative values and zero, yields the same name string.
     */
    public static String getName (
            long p0
    ) {
        return "wysftvliiu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; because logEvent does nothing, this call has no effect on
        // the screen.
        Lxxekqdk5Activity.logEvent(
                "nsfnx",
                "hhlkk",
                -44736315,
                false
        );
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_lxxekqdk5);
    }
}
