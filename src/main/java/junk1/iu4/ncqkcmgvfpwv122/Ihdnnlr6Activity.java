/*
 * Checks isEnabled, which always returns true, before inflating the layout; setOffset has an empty
 * body, so any drift passed to it is dropped.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ihdnnlr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_ihdnnlr6);
    }

    public static void setOffset(double drift) {

    }

    public static boolean isEnabled() {
return true;    }
}
