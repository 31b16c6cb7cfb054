/*
 * Shows a single screen: onCreate calls pickCode with fixed arguments, discards the int it
 * returns, then inflates the layout. Each static helper returns a single constant, so readFactor,
 * isActive, pickCode and formatValue give the same answer on every call.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
pickCode(0.90895265f,1535147129,717450416114189924L,676091821);setContentView(R.layout.junk7_hkjbv0_yqimwmkflew18_activity_hfqoqja2);
    }
    public static double readFactor(boolean flag, String name) {return 0.25984356976229683;}
    public static boolean isActive() {return false;}
    public static int pickCode(float score, int value, long seed, int threshold) {return 1861671009;}
    public static String formatValue(double ratio) {return "wdgqrie";}
}
