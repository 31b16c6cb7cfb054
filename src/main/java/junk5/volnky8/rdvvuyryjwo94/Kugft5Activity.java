/*
 * Shows one layout after calling scaleFor and discarding what it returns; scaleFor reads none of
 * its four parameters and returns the same float every time.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kugft5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(false, -7207116523451353811L, 0.45160598F, "utm");
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_kugft5);
    }

    public static float scaleFor(boolean enabled, long size, float factor, String key) {
        return 0.99405146F;
    }

}
