/*
 * Sets the content view before calling measureWeight. That call returns a fixed float and reads no
 * state, so the order of the two steps has no effect.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uxegb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_uxegb6);
        measureWeight("yaknecga", 1885479297147434401L, true);
    }

    public static float measureWeight(String token, long flag, boolean value) { return 0.7889635F; }
}
