/*
 * Shows a single screen: onCreate calls isInRange before inflating the layout. isInRange returns
 * true for every input and its value is discarded, so the screen always reaches setContentView.
 * The remaining static helpers each return a fixed constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isInRange(0.2378869f,721631475);setContentView(R.layout.junk7_aia5_shllx104_activity_kigrnibkr1);
    }
    public static double readWeight() {return 0.7378346350739216;}
    public static float readOffset(int limit) {return 0.8401789f;}
    public static double combineScores(String first, String second, double value, double ratio) {return 0.8884657156580917;}
    public static boolean isInRange(float score, int count) {return true;}
    public static String pickName(boolean flag, boolean normalize, String left, String right) {return "wljak";}
}
