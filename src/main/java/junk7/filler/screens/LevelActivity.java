/*
 * Shows a single screen: onCreate calls estimateLevel with fixed arguments, drops the returned
 * float, then inflates its layout. computeIndex, isEnabled and estimateLevel each return one
 * constant regardless of input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
estimateLevel(514063414,"tmlj",0.18425217524672732);setContentView(R.layout.junk7_aia5_shllx104_activity_prunfaqep0);
    }
    public static int computeIndex(int factor, double base, float adjust) {return -667813185;}
    public static boolean isEnabled(int scale, float ratio, boolean normalize) {return false;}
    public static float estimateLevel(int count, String label, double score) {return 0.052553415f;}
}
