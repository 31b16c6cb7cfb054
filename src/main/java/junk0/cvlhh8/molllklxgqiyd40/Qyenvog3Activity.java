/*
 * Hands a label and two floats to applyTint, which ignores them, before setting the layout;
 * computeScore and computeCurve return fixed numbers.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qyenvog3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint("lnx", 0.6598549f, 0.72565377f);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_qyenvog3);
    }

    /**
     * Alpha is neither clamped nor read, so values outside 0 to 1 are accepted without effect.
     */
    public static void applyTint(String label, float scale, float alpha) {
    }

    public static float computeScore(String label, double value, long stamp) {
        return 0.96239334f;
    }

    public static double computeCurve(float scale, long low, long high) {
        return 0.14036640110333765;
    }
}
