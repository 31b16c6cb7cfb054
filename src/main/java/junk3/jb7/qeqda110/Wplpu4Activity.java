/*
 * Displays one layout after calling toInt, which returns the same int for any factor and pair of
 * longs; the class holds no fields.
 */
package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wplpu4Activity extends Activity {

    public static int toInt(float factor, long first, long second){ return 1495019209; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toInt(0.24532431F, -4711461915122867043L, 7700872621801937265L);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_wplpu4);
    }
}
