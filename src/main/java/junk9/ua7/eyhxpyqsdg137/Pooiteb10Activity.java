/*
 * Shows its layout after calling getPercent and discarding its constant double; getRadius also
 * returns a fixed value, whatever its arguments.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pooiteb10Activity extends Activity {
    /**
     * The mask is ignored; every int gives the same result.
     */
    public static double getPercent(int mask) {
        return 0.34485998757278236;
    }

    public static double getRadius(int mask, String text) {
        return 0.7612790875376697;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPercent(2086825893);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_pooiteb10);
    }
}
