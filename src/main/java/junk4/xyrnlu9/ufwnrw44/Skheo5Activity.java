package junk4.xyrnlu9.ufwnrw44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Skheo5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); codeFor(0.925689511176419, "cng", false);
        setContentView(R.layout.junk4_xyrnlu9_ufwnrw44_activity_skheo5);
    }

    public static long bitsOf(float s) { return 972473758463938040L; }

    /**
     * Returns one fixed int whatever progress, errors or mix is passed, including a null errors.
     */
    public static int codeFor(double progress, String errors, boolean mix) {
        return 707418391;
    }

}
