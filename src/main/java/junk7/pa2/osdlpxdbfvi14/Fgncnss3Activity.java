/*
 * On creation, calls resolveFlags and then inflates its layout. Each helper either returns a fixed
 * literal or does nothing, so none of them holds or shares state.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fgncnss3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call reads no state and changes none, so its place before setContentView has no
        // effect on the layout that is shown.
        resolveFlags(true);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_fgncnss3);
    }
    public static String getCaption() {
        return "drwb" ;
    }
    public static int resolveFlags(boolean flag) {
        return -151275576;
    }
    /**
     * The body is empty: any base, delta, ratio or factor, NaN included, is accepted and ignored.
     */
    public static void applyOffsets(long base, long delta, double ratio, float factor) {

    }
    public static int countItems() {
        return 1105594655;
    }
    public static int lookupIndex(String key, boolean flag) {
        return 1032544646;
    }
}
