/*
 * Inflates a fixed layout on creation after calling one static helper.
 */
package junk5.rdws2.babaxsfqklcmx120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wsxdw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp("wuceuxstpu", -4027946783380873244L, "xtalft");
        setContentView(R.layout.junk5_rdws2_babaxsfqklcmx120_activity_wsxdw0);
    }

    /**
     * Returns the same long whatever the strings and value are; onCreate drops it, so the layout
     * is unaffected.
     */
    public static long computeTimestamp(String first, long value, String second) {
        return 1984488204492504684L;
    }
}
