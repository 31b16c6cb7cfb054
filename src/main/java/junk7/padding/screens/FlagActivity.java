/*
 * Shows a single screen: onCreate calls checkFlag, which always returns true, then inflates the
 * layout without looking at the result. readSeed, computeGain and buildTag likewise return fixed
 * values that do not depend on their parameters.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkFlag();setContentView(R.layout.junk7_hkjbv0_yqimwmkflew18_activity_ododqlyqh0);
    }
    public static long readSeed(String salt, int base, String suffix, int bias) {return 3399121133329045365L;}
    public static float computeGain(double base, boolean flag, float multiplier) {return 0.8024263f;}
    public static boolean checkFlag() {return true;}
    public static String buildTag(long salt, String prefix, int depth) {return "tejjwdhhw";}
}
