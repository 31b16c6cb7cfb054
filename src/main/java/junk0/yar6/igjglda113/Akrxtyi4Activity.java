/*
 * An Android screen that inflates its own layout when created; both static helpers take no input
 * and return fixed values.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Akrxtyi4Activity extends Activity {

    public static String getLabel() {
        return "ffcwksmp";
    }

    public static double getScaleFactor() {
        return 0.750767566756806;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls a static getter through the instance; it only returns a literal, so the layout
        // step that follows sees no change.
        this.getScaleFactor();
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_akrxtyi4);
    }
}
