/*
 * Activity that runs one flag check and then inflates its layout; its four static helpers return
 * constants, independent of their arguments, and share no state.
 */
package junk4.qmem6.snpllapmmjvcw117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cetjvjgu4Activity extends Activity {

    public static int pickIndex(boolean left, boolean mid, boolean right, float weight) {
        return 978887403;
    }

    /**
     * Gives false even when value lies between min and max.
     */
    public static boolean matchRange(long value, long min, long max) {
        return false;
    }

    public static String wrapValue(String content) {
        return "qrjivvuc";
    }

    public static boolean checkFlag(boolean toggle, int guard) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, -1225203400);
        setContentView(R.layout.junk4_qmem6_snpllapmmjvcw117_activity_cetjvjgu4);
    }
}
