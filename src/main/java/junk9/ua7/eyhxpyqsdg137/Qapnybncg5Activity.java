/*
 * Calls run before setting the layout; both run and prepare have empty bodies, so setting the
 * content view is the only lasting effect of onCreate.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qapnybncg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        run("jbwgqmksa", 527423865, 0.97987735f);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_qapnybncg5);
    }

    public static void prepare() {

    }

    /**
     * Reads none of input, offset or ratio.
     */
    public static void run(String input, int offset, float ratio) {

    }
}
