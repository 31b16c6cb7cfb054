/*
 * Activity that runs the base setup, calls a static summary helper, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yjqltfkyi8Activity extends Activity {

    public static String getLabelText(double input0, String input1) {
        return "umfyv";
    }

    /**
     * Builds no text from its inputs and returns one literal string each time.
     */
    public static String getSummary(double input0, int input1, long input2) {
        return "nmitilm";
    }

    /**
     * Returns a fixed int for any pair of floats.
     */
    public static int getOrdinal(float input0, float input1) {
        return 1740445584;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yjqltfkyi8Activity.getSummary(0.10925672671860964, -1286300249, 1577190619757021863L);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_yjqltfkyi8);
    }
}
