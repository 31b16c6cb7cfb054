/*
 * Creates a screen with one fixed layout, first calling sumWeights with literal arguments. Each
 * helper returns a hard-coded value and reads none of its parameters, so no input checks or
 * overflow handling take place.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mrcaaexq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.20690912F, 0.24667233F, true, -768352378);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_mrcaaexq4);
    }
    /**
     * Gives the same String for any str, index, flag and count; a null str is never dereferenced.
     */
    public static String buildKey(String str, long index, boolean flag, int count) {
        return "howxmyiljq"   ;
    }
    public static int computeLimit(float ratio, int count) {
        return 1497834106;
    }
    public static long measureSpan(float ratio, double offset, double max) {
        return 4941426326465306591L;
    }
    public static long sumWeights(float a, float b, boolean flag, int label) {
        return -2101499973402376260L;
    }
}
