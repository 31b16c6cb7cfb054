/*
 * Displays one screen after calling getLimit, which returns a fixed negative int that onCreate
 * discards before inflating the pakfnyvra7 layout.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pakfnyvra7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_pakfnyvra7);
    }

    public static int getLimit() {
        return -295594693;
    }
}
