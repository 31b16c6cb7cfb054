/*
 * onCreate calls estimateGain with two longs and a literal name, then sets the layout; applyDelay
 * has an empty body, and the other helpers return fixed values.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rxoytsuc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateGain(2246595305687534191L,6533751028732807026L,"xrjudoam");

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_rxoytsuc2);
    }

    public static float estimateGain(long point , long map , String name) {
return 0.18134153F;    }

    public static void applyDelay(long coefficient , float distance) {

    }

    public static float blendLevels(float length , long limit , long offset , boolean cache) {
return 0.3152395F;    }

    /**
     * Returns false for every indent, update and weight, so nothing is reported as balanced.
     */
    public static boolean isBalanced(float indent , long update , float weight) {
return false;    }
}
