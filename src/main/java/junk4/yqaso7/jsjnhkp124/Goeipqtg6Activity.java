/*
 * Activity that calls getDelay and then inflates its layout. getDelay ignores its long and two
 * doubles and returns one fixed float, which onCreate discards.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Goeipqtg6Activity extends Activity {

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getDelay(235055936751109251L, 0.5101664077751851d, 0.3200080051860591d);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_goeipqtg6);
    }

    public static float getDelay(long v, double d1, double d2) {
        return 0.79802233f;
    }
}
