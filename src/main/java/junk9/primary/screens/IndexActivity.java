/*
 * After inflating its layout, onCreate calls selectIndex and drops the result. selectIndex keeps
 * no state and returns one fixed int for every token, threshold and seed, so its order relative to
 * setContentView changes nothing.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class IndexActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_gvthfp11);

                selectIndex("biwpmc", 0.54430085F, -6802786455397252770L);
        }

        public static int selectIndex(String token, float threshold, long seed) {
        return 2057691951;
    }

}
