package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lukqlr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("ojab", true, 2873218145410328027L);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_lukqlr5);
    }

    /**
     * Returns false for any window and bounds, even when low is greater than high.
     */
    public static boolean isStable(long window, float low, boolean strict, float high) {
        return false;
    }

    /**
     * Yields true for every token, strict flag and expiry, and it never reads the token, so a null
     * token also gives true.
     */
    public static boolean checkToken(String token, boolean strict, long expiry) {
        return true;
    }

    public static float gainLevel(boolean enabled) {
        return 0.71046233F;
    }

    /**
     * Every code produces false.
     */
    public static boolean isFlagged(int code) {
        return false;
    }

}
