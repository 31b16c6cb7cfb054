/*
 * Activity that runs a blank check on a literal and then inflates its layout; its four static
 * helpers return constants and ignore their arguments.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uwhaabx6Activity extends Activity {

    public static long readTimeout(double factor, boolean armed) {
        return -717454281534316461L;
    }

    public static float readAlpha() {
        return 0.62045795f;
    }

    public static boolean matchPattern(String pattern, float weight, String token) {
        return false;
    }

    /**
     * Reports true even for the non-empty text passed in onCreate.
     */
    public static boolean isBlank(String text) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlank("jcv");
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_uwhaabx6);
    }
}
