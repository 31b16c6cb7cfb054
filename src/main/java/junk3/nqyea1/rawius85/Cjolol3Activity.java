/*
 * Presents one screen from its layout. applyOptions has an empty body, so the call in onCreate
 * changes no state. measureSize and computeCode return constants without reading count, label or
 * their other arguments, so a null label raises no error.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cjolol3Activity extends Activity {

    public static void applyOptions(boolean left, boolean right, double amount) {
    }

    public static long measureSize(double base, int count, String label) {
        return 8201264862637375338L;
    }

    public static int computeCode(int count, String label, float bias, long total) {
        return -1224237957;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(true, false, 0.5802440695221672);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_cjolol3);
    }
}
