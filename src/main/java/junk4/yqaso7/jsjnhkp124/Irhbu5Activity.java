/*
 * Activity that only inflates its layout when created. getWeight is a separate static helper that
 * returns a fixed double whatever arguments it receives.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Irhbu5Activity extends Activity {

    public static double getWeight(float x, int i, String str, double d) {
        return 0.3900588325468114d;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_irhbu5);
    }
}
