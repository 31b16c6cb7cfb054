/*
 * Shows one layout after a call to ratioFor whose result goes unused. All three static helpers
 * return fixed values and never read their arguments.
 */
package junk5.wr8.srvkjy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Enmqsp2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(0.21714449F, 0.48664138547775715);
        setContentView(R.layout.junk5_wr8_srvkjy121_activity_enmqsp2);
    }

    public static double ratioFor(float scale, double base) {
        return 0.6065163413534816;
    }

    public static float defaultScale() {
        return 0.81835765F;
    }

    /**
     * The result is the same whether or not case is ignored, and even when either string is null.
     */
    public static float scaleFor(String first, String second, boolean ignoreCase) {
        return 0.3884282F;
    }

}
