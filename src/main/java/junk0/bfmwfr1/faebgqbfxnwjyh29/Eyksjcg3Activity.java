/*
 * Inflates one fixed layout on creation; the helper called first has an empty body, so the screen
 * depends only on the layout resource.
 */
package junk0.bfmwfr1.faebgqbfxnwjyh29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eyksjcg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.6071034f, 0.9452246570545068, false);
        setContentView(R.layout.junk0_bfmwfr1_faebgqbfxnwjyh29_activity_eyksjcg3);
    }

    public static void computeOffset(float scale, double ratio, boolean enabled) {
    }

    /**
     * Ignores base and returns the same float on every call.
     */
    public static float computeScale(float base) {
        return 0.6476809f;
    }
}
