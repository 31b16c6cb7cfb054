/*
 * Calls rankResult once before inflating the layout and drops the rank. rankResult returns one
 * fixed int for any input, while clearResults and highlightMatch have empty bodies.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ibgsl11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankResult(0.87298876f, -1483443617937877734L, -1917243534);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_ibgsl11);
    }

    public static int rankResult(float relevance, long docId, int category) {
      return -1894071422;
    }

    public static void clearResults() {
    }

    public static void highlightMatch(float score) {
    }

}
