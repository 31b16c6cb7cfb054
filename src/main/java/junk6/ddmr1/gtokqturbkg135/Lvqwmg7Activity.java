/*
 * Shows one screen after calling isTextMode, which is always false. Its result is ignored, so the
 * same layout is used either way.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lvqwmg7Activity extends Activity {

    public static boolean isTextMode() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTextMode();
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_lvqwmg7);
    }

}
