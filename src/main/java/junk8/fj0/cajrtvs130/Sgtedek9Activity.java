/*
 * Shows one screen; onCreate calls notifyUser, whose body is empty, then inflates the layout, so
 * the screen shows just its layout.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sgtedek9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(8402094555717045697L, "rrnoshwnt");
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_sgtedek9);
    }

    public static void notifyUser(long number, String text) {}

}
