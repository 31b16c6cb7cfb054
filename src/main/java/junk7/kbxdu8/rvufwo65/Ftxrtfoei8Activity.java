/*
 * Computes a score through a static helper that returns a fixed float whatever score and offset
 * string are given, then inflates its layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ftxrtfoei8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.5354236771697667, "vanrs");
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_ftxrtfoei8);
    }
    public static float scoreFor(double score, String offset) { return 0.96937644f; }
}
