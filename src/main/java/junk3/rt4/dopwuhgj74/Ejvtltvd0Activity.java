/*
 * Only inflates this screen's layout; getHelpScale and getHelpTitle are not called there, and each
 * returns a fixed literal.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ejvtltvd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_ejvtltvd0);
    }

    public static float getHelpScale() {
      return 0.21202141f;
    }

    public static String getHelpTitle() {
      return "tkipqfxifd";
    }

}
