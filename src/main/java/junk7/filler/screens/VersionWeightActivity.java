package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helper only returns a constant value.
 */
public class VersionWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No side effects, so the call does not affect the layout.
        getVersionWeight(false);
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_ustya11);
    }

    /**
     * Same weight whether stable is true or false.
     */
    public static double getVersionWeight(boolean stable) {
        return 0.21660330796033522;
    }
}
