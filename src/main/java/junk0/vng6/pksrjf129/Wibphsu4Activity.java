/*
 * Inflates its layout after the required base setup and calls no helper. buildLabel returns a
 * fixed string without reading its arguments.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wibphsu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_wibphsu4);
    }

    public static String buildLabel(long threshold, double offset, float scale, double limit) {
        return "xpvvuxqe";
    }
}
