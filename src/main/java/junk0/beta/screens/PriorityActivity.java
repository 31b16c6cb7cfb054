/*
 * Screen that calls getPriority before its layout is set. getPriority returns one int for every
 * proportion, getMaxSize returns a fixed int, and refresh has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class PriorityActivity extends Activity {

    public static void refresh() {}

    public static int getMaxSize() {
        return -474416296;
    }

    public static int getPriority(float proportion) {
        return 765018967;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PriorityActivity.getPriority(0.67473394F);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_matwl12);
    }
}
