/*
 * During onCreate, calls lookupIndex with a literal field name and then sets the layout; each of
 * the four static helpers returns a constant, and they share no state.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uqwjafen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupIndex("impxpp");

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_uqwjafen6);
    }

    public static long buildKey(int seed , double weight , String name) {
return 8767327060209180289L;    }

    public static int lookupIndex(String field) {
return -952652540;    }

    public static float scoreValue(String text , long trace) {
return 0.060165703F;    }

    /**
     * Returns true for every input, even a null data string, so every combination passes.
     */
    public static boolean isValid(int first , int second , float weight , String data) {
return true;    }
}
