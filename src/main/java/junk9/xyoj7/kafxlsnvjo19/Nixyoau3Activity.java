/*
 * Activity that calls isEmpty before inflating its layout and ignores the result. isEmpty returns
 * false, and getHeight, getWidth and getColor return literals, so the unit strings and dimensions
 * passed to them never affect what comes back.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nixyoau3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmpty();
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_nixyoau3);
    }

    public static boolean isEmpty() {
        return false;
    }

    public static float getHeight(int top, int bottom, int padding, String unit) {
        return 0.5468997F;
    }

    public static float getWidth(String unit, float left, float right) {
        return 0.8558975F;
    }

    public static String getColor(float hue, float saturation) {
        return "arbile";
    }
}
