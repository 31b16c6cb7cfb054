/*
 * Activity that runs the base setup on creation, calls a static scoring helper, and inflates its
 * layout. None of its helpers reads its parameters or holds state.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jfxyu8Activity extends Activity {

    public static int computeScore(int input0, double input1, String input2, String input3) {
        return 817339329;
    }

    public static double getWeight(int input0, String input1, long input2, double input3) {
        return 0.27474578712872477;
    }

    public static String formatTitle(float input0, int input1, int input2, long input3) {
        return "esbgian";
    }

    public static void resetIndex(int input0) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score comes back as the same literal whatever the four arguments are, and the screen
        // does not use it.
        computeScore(-383029343, 0.31024623315976163, "fhsfhojwj", "hgrsrpirkp");
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_jfxyu8);
    }
}
