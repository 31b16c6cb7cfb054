/*
 * Activity that calls startAnimation and then inflates its layout; startAnimation has an empty
 * body, so nothing is animated or scheduled. The other static helpers return fixed values and read
 * no parameter, so getDuration yields the same negative long for any input.
 */
package junk4.yqaso7.jsjnhkp124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Juhrp2Activity extends Activity {

    public static String getLabelText() {
        return "qypg";
    }

    public static float getSpacing(boolean bl1, boolean bl2) {
        return 0.6996617f;
    }

    public static long getDuration(float x, String str, double d1, double d2) {
        return -4599263432867575362L;
    }

    public static float getOffset(boolean bl1, boolean bl2, long v) {
        return 0.78891456f;
    }

    public static void startAnimation(long v, double d) {
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        startAnimation(4072143686319679981L, 0.481060255205075d);
        setContentView(R.layout.junk4_yqaso7_jsjnhkp124_activity_juhrp2);
    }
}
