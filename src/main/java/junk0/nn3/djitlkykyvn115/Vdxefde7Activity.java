/*
 * Shows a fixed layout on creation after calling readTitle and discarding the string it returns.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vdxefde7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle(4343225402232035854L, "ojnevar");
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_vdxefde7);
    }
    /**
     * The body is empty, so the label is neither stored nor shown.
     */
    public static void applyLabel(float offset, String label, boolean input) { }
    public static String readTitle(long factor, String flag) { return "xdjaxnxyq"; }
}
