/*
 * Activity that calls an empty buffer-clearing method and then inflates its layout; the other
 * static helpers return constants regardless of their arguments and share no state.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ffdgaixns5Activity extends Activity {

    public static int mapIndex(int idx, double modifier) {
        return 2128364421;
    }

    public static double weighValue(float base, int delta) {
        return 0.3307336918056002d;
    }

    public static double scaleValue(boolean flag) {
        return 0.4451164285991406d;
    }

    public static void clearBuffer() {
    }

    /**
     * False for every index, including zero and negatives.
     */
    public static boolean isValid(int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_ffdgaixns5);
    }
}
