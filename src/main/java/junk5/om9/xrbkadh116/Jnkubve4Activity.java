/*
 * Android activity that calls renderTitle with literal arguments before inflating its layout;
 * renderTitle returns "ngxji" whatever text, scales or flag it receives.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jnkubve4Activity extends Activity {
    public static String renderTitle(float scale, double scale2, String text, boolean enabled) { return "ngxji"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderTitle(0.05447936F, 0.327675836382085, "ctc", true);
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_jnkubve4);
    }
}
