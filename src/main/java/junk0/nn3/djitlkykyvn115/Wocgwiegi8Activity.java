/*
 * Sets a fixed layout when created, after a call to readKey whose string is dropped; the static
 * helpers share no state and each returns one literal.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wocgwiegi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readKey("ovfwpldh", 405859572, 2760064283429911839L, -1682926605);
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_wocgwiegi8);
    }
    /**
     * Always returns false whatever the four arguments are.
     */
    public static boolean isReady(String flag, float alpha, boolean factor, float delta) { return false; }
    public static float readLevel() { return 0.8331057F; }
    public static float computeScore(boolean input, double delta, String max) { return 0.19064367F; }
    public static String readKey(String delta, int input, long max, int beta) { return "tepjrmpn"; }
}
