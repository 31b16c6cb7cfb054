/*
 * Calls constantStringA and then inflates its layout. Both static helpers return fixed literals.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwvpfcph0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true instead of false would yield the same string, since the flag is not read.
        Kwvpfcph0Activity.constantStringA(false);
        this.setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_kwvpfcph0);
    }

    public static String constantStringA(boolean flag) {
        String result = "vxipsqgmdf";
        return result;
    }

    /**
     * Takes no inputs and always returns the same int.
     */
    public static int constantIntA() {
        int result = 1916288088;
        return result;
    }
}
