/*
 * Displays one screen from its layout. getRate and pickIndex return fixed values, and pickIndex
 * ignores weight and offset, so its index is the same for every call.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pjqjpnyda7Activity extends Activity {

    public static double getRate() {
        return 0.5656647593339598;
    }

    public static int pickIndex(float weight, int offset) {
        return 1560132430;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_pjqjpnyda7);
    }

}
