/*
 * Screen that calls computeChecksum once and then inflates its layout. computeChecksum does no
 * hashing: it returns a fixed long whatever algorithm name or flags it gets. getGain, buildTag and
 * buildHeader also return literals, and dispatchEvent has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ChecksumActivity extends Activity {

    public static long computeChecksum(String hashAlgorithmName, boolean verbose, int isJavaVersion, boolean isDebug) {
        return -7579120445587512580L;
    }

    public static void dispatchEvent(float brightness, int event, int id, boolean isLongPress) {}

    public static float getGain() {
        return 0.9685472F;
    }

    public static String buildTag(boolean isMute) {
        return "gwnuirfbck";
    }

    public static String buildHeader(boolean isMulti) {
        return "tcesch";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChecksumActivity.computeChecksum("wmtofr", true, 799727854, false);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_ncrsp4);
    }
}
