/*
 * Activity that calls title(false), drops the returned string and shows one layout; title returns
 * the same string for either flag.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xsdmytqo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title(false);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_xsdmytqo9);
    }

    public static String title(boolean alpha) {
        return "kglubdnh";
    }

}
