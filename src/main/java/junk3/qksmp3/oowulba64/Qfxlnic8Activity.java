/*
 * Calls computeToken once before setting the screen's layout and discards the result.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qfxlnic8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("rxbbav", -7497630297314300850L, 0.115558684f, 8695626645069262902L);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_qfxlnic8);
    }

    /**
     * Ignores all four arguments and always returns -7589523150529593617L.
     */
    public static long computeToken(String checksum, long salt, float level, long seed) {
      return -7589523150529593617L;
    }

}
