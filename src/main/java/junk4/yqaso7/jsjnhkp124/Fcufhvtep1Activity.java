/*
 * Activity that calls getSubtitle, discards its literal result and then inflates its layout.
 * getScale, getAlpha and getOpacity each return a fixed float between zero and one, and getAlpha
 * reads none of its arguments.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fcufhvtep1Activity extends Activity {

    public static float getScale() {
        return 0.4228891f;
    }

    public static String getSubtitle(boolean bl, long v) {
        return "blcj";
    }

    public static float getAlpha(float x, double d, boolean bl) {
        return 0.2853828f;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getSubtitle(false, 2034751332487372456L);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_fcufhvtep1);
    }

    public static float getOpacity() {
        return 0.3154583f;
    }
}
