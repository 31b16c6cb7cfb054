/*
 * Calls getStamp before inflating its layout. getStamp returns a fixed long rather than a time
 * read from the system, so each call gives the same value.
 */
package junk6.plgxi7.wegxtxrku38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Asnshy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp();

        setContentView(R.layout.junk6_plgxi7_wegxtxrku38_activity_asnshy3);
    }

    public  static long getStamp() {
        return 3053604505325857708L;
    }
}
