/*
 * Android screen that inflates its layout and then calls hasDetailLines. Both boolean helpers
 * return false and computeDetailTotal returns one fixed double, whatever the label, score, note,
 * ratio or margin.
 */
package junk1.udy5.dccxfrdv131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lhfyma2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_udy5_dccxfrdv131_activity_lhfyma2);
        hasDetailLines(0.9386625f);
    }

    public static double computeDetailTotal(String label, float score, String note){
        return 0.7313354705354078d;
    }

    public static boolean isDetailVisible(double total, float ratio, int margin){
        return false;
    }

    public static boolean hasDetailLines(float ratio){
        return false;
    }
}
