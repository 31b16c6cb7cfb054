/*
 * Shows a fixed layout on creation after calling computeMode and dropping its result.
 */
package junk0.ofb4.oliriperbkl138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Euhakfhkv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMode(false, false);
        setContentView(R.layout.junk0_ofb4_oliriperbkl138_activity_euhakfhkv2);
    }
    /**
     * Both flags are ignored; this method, computeLimit and readRate each return one fixed
     * literal.
     */
    public static int computeMode(boolean factor, boolean weight) { return -1638163488; }
    public static int computeLimit(String value, boolean flag, double target) { return 893619998; }
    public static double readRate() { return 0.9380907564695221; }
}
