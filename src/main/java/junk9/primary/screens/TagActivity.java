/*
 * Inflates its layout and then calls buildTag, dropping the string it returns. Every static helper
 * here returns one fixed literal without reading any argument, so offset, tag, factor and level
 * come out the same on each call and share no state.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TagActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_lhcft10);

                buildTag(0.558563494557573D, 4602859539449358369L);
        }

        public static long readOffset(long seed, boolean active) {
        return 1377688525406919999L;
    }

    public static String buildTag(double value, long seed) {
        return "ixf";
    }

    public static double computeFactor(float threshold, float value, int code) {
        return 0.4476350250498553D;
    }

    public static int getLevel() {
        return 188000180;
    }

}
