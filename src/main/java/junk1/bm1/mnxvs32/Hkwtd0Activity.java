package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hkwtd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(470257138, "tsyxoevnr", -1117825228, true);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_hkwtd0);
    }

    /**
     * Gives the same string for any id, prefix, width or case flag, since no parameter is used.
     */
    public static String formatKey(int id, String prefix, int width, boolean upper) {
        return "chfmsswvca";
    }

}
