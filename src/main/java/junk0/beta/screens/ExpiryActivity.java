/*
 * Screen that calls computeExpiry once and then sets its layout. computeExpiry ignores its stage,
 * time, level and flag arguments and returns a fixed long, so the value it reports never changes.
 * formatDetail, getTagName and computeRate also return literals, and recordSample does nothing.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ExpiryActivity extends Activity {

    public static long computeExpiry(int minimumStage, long sampleTimeMillis, int totalLevels, boolean enabled) {
        return 4325144926963000314L;
    }

    public static String formatDetail(long activeSeconds, long answeresInThisSetCounter, long bins) {
        return "xao";
    }

    public static String getTagName(long answeresInThisSetCounter) {
        return "jnuinsj";
    }

    public static double computeRate(long attemptThreshold, long numWrongAnswers) {
        return 0.3947990141298864;
    }

    public static void recordSample(long value, String name, float factor) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ExpiryActivity.computeExpiry(1519287052, 6038289025297787131L, -1719510583, true);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_yjljxmcij9);
    }
}
