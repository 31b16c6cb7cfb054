/*
 * Shows one screen from its layout resource. Its three static helpers return fixed values whatever
 * arguments they get, and onCreate calls one of them before setting the layout.
 */
package junk5.xiiev7.xespeadkdomru86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bujvcqvw3Activity extends Activity {

    /**
     * Returns true for every family code and background flag.
     */
    public static boolean isReady(int familyCode, boolean inBackground) {
        return true;
    }

    public static int computeSeed(boolean fresh, int cacheSize, long lastAccess) {
        return 701037948;
    }

    public static int readCount(boolean fresh, long lastAccess) {
        return 1361551501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed this returns is not stored, so the call changes no state before the layout is
        // set.
        computeSeed(true, -1793149925, -4170934070991852201L);
        setContentView(R.layout.junk5_xiiev7_xespeadkdomru86_activity_bujvcqvw3);
    }

}
