/*
 * Displays one screen: the gyrhe2 layout is set first, then computeHash is called and its result
 * dropped. computeHash returns one literal whatever tag, shift, extra or force hold. The remaining
 * helpers likewise return fixed values and share no state.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gyrhe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_gyrhe2);
        computeHash("cvqahnbica", 17297270, 252212680, false);
    }

    public static long getDeadline(double deadline) {
        return 7765609979608188423L;
    }

    public static long computeHash(String tag, int shift, int extra, boolean force) {
        return 4483558374926602322L;
    }

    public static boolean isReady() {
        return true;
    }

    public static double averageRate(String key, long count, boolean fallback) {
        return 0.7616622498703952;
    }

    public static float pickRatio(double offset, String tag, long limit, long default_) {
        return 0.3220141F;
    }
}
