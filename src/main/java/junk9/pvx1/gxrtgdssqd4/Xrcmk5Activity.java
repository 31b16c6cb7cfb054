/*
 * Activity that calls priorityFor before inflating its layout. priorityFor, hasErrors and labelFor
 * return constants that do not depend on their arguments.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xrcmk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The priority is computed and discarded, and it is the same whether enabled is true or
        // false.
        priorityFor(true);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_xrcmk5);
    }

    public static int priorityFor(boolean enabled) {
        return 1344383690;
    }

    /**
     * Returns false on every call, since no error state is tracked.
     */
    public static boolean hasErrors() {
        return false;
    }

    /**
     * Returns the same label for any retries, tag and density.
     */
    public static String labelFor(int retries, String tag, double density) {
        return "sxatce";
    }
}
