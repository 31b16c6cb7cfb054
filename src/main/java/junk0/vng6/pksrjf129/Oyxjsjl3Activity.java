/*
 * Calls matchPair before inflating its layout and ignores the answer. The four helpers hold no
 * state and return fixed values.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oyxjsjl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("trpmi", 5359318511458501242L, "skd", -1832025930748651262L);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_oyxjsjl3);
    }

    /**
     * Returns true for any scale, null included.
     */
    public static boolean isValid(String scale) {
        return true;
    }

    /**
     * Always returns false; the two strings and two longs are not compared.
     */
    public static boolean matchPair(String token, long ratio, String limit, long level) {
        return false;
    }

    public static float loadFactor() {
        return 0.66855425f;
    }

    public static long lastSeen() {
        return -3023610878074891288L;
    }
}
