/*
 * An Android screen that inflates its layout and then calls a code-lookup helper; each static
 * method returns a hard-coded value, whatever its parameters.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ajncnoqc6Activity extends Activity {

    public static long computeToken(
            long p0,
            String p1
    ) {
        return 6486527787709395374L;
    }

    public static int computeIndex(
            boolean p0,
            boolean p1
    ) {
        return 1772019942;
    }

    /**
     * Always returns false; it takes no input and reads no state.
     */
    public static boolean isReady() {
        return false;
    }

    public static float getFactor (
            boolean p0
    ) {
        return 0.19483924f;
    }

    /**
     * The input string is not used, so any key, null included, returns the same code.
     */
    public static String getCode (
            String p0
    ) {
        return "tpicknyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_ajncnoqc6);
        // Called after the layout is set; the returned string is not kept.
        Ajncnoqc6Activity.getCode("bbcpdidy");
    }
}
