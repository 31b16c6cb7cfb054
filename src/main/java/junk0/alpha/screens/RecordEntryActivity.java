/*
 * Screen that calls recordEntry, an empty method, with a fixed number and title before showing its
 * layout. scoreValue and buildLabel return literals whatever their arguments, so no input changes
 * their results.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RecordEntryActivity extends Activity {

    public static int scoreValue(int countDown, double collector) {
        return -83402399;
    }

    public static String buildLabel(float y, double deleterScoreTime, float remainingLifetime, int cursorScoreTime) {
        return "jwonoub";
    }

    public static void recordEntry(long iters, String title) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecordEntryActivity.recordEntry(3962055574291445413L, "jeh");
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_lxvpxxcyu8);
    }
}
