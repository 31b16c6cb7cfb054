/*
 * Activity that runs the base setup, inflates its layout, and then calls a static counting helper.
 * The five static helpers share no fields, and each returns a literal or returns at once, whatever
 * is passed in.
 */
package junk1.oe4.crrylfkkci43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sqcjma4Activity extends Activity {

    public static int countItems(double input0, float input1, double input2, boolean input3) {
        return 292333526;
    }

    public static String getLabel(float input0, float input1) {
        return "ntoewohxyu";
    }

    public static void reset(long input0) {
        return;
    }

    public static float getGain(long input0, float input1) {
        return 0.037707567F;
    }

    public static long getSeed(String input0, boolean input1, String input2) {
        return -3905040763101222548L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe4_crrylfkkci43_activity_sqcjma4);
        // Comes after setContentView but reads no view, so either order works.
        Sqcjma4Activity.countItems(0.6309555995258584, 0.63283116F, 0.017218415225197514, true);
    }
}
