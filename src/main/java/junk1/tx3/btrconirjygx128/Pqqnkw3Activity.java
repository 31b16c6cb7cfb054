/*
 * Android screen that inflates its layout and then calls checkQuota. checkQuota returns false for
 * every handle, limit and flag, so the check never passes.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pqqnkw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_pqqnkw3);
        checkQuota(-3108797657143735562L, 0.08109021f, false);
    }

    public static boolean checkQuota(long handleId, float limit, boolean flag){
        return false;
    }
}
