package junk4.xyrnlu9.ufwnrw44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Flxgy4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); offsetBy(5207298175386233468L, 0.993394f);
        setContentView(R.layout.junk4_xyrnlu9_ufwnrw44_activity_flxgy4);
    }

    public static long offsetBy(long seed, float gain) {
        return 1692058733044601930L;
    }

    /**
     * The factor is ignored, and any input yields the same long.
     */
    public static long durationOf(float factor) {
        return 7610461431934529377L;
    }

    public static double weightOf(int count) {
        return 0.9067123583938672;
    }

}
