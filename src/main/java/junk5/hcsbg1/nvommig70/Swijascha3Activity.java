/*
 * Android activity holding four static helpers that return fixed strings or floats regardless of
 * their arguments. onCreate fetches the greeting and then sets the content view.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Swijascha3Activity extends Activity {
    /**
     * Yields 0.085893214F even for null strings, because no argument is dereferenced.
     */
    public static float measureOffset(String first, String second, int seed, long scale) { return 0.085893214F; }

    public static String joinSegments(String first, String second) { return "shsgdofta"; }

    public static float getThreshold() { return 0.48014927F; }

    public static String getGreeting() { return "mjxglkmvma"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGreeting();
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_swijascha3);
    }
}
