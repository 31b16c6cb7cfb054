/*
 * Only calls super.onCreate and inflates a fixed layout; neither static helper is invoked here.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ahifm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_ahifm5);
    }

    public static void logEntry(double ratio, String text) {}

    /**
     * Returns one negative constant whatever the flag and count.
     */
    public static int countEntries(boolean flag, int count) {
        return -2060893616;
    }
}
