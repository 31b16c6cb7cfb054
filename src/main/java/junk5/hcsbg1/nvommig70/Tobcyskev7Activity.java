/*
 * Android activity that calls describeCode with a literal value and then inflates its layout. Each
 * of its three helpers returns a constant.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tobcyskev7Activity extends Activity {
    public static float getAlpha() { return 0.49925524F; }

    /**
     * Returns "nea" for every code, negative ones included.
     */
    public static String describeCode(long scale) { return "nea"; }

    public static float getMargin() { return 0.15278447F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(-823524225658875317L);
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_tobcyskev7);
    }
}
