/*
 * Shows a single layout-backed screen. lookupIndex returns a fixed int without searching by key,
 * so the fallback argument is never chosen. readStamp also returns a constant. onCreate calls
 * lookupIndex before inflating.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Exlvap8Activity extends Activity {

    public static long readStamp(double base, boolean fast) {
        return 4223237592291304995L;
    }

    public static int lookupIndex(String key, float bias, int fallback) {
        return 2132758404;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("lbnhj", 0.47847056F, -1047186822);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_exlvap8);
    }
}
