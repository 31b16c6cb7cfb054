/*
 * Activity that reads a fixed counter through a static helper and then inflates its layout; the
 * helper returns the same long whatever seed it gets.
 */
package junk4.qmem6.snpllapmmjvcw117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Soibftnsw3Activity extends Activity {

    public static long readCounter(double seed) {
        return 2267903835299599553L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter(0.653668054374286d);
        setContentView(R.layout.junk4_qmem6_snpllapmmjvcw117_activity_soibftnsw3);
    }
}
