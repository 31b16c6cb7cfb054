/*
 * Shows a fixed layout on creation after calling computeWeight and dropping its result; each
 * static helper ignores its arguments and returns a fixed value or nothing.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rpwkoieb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(8429004737991125717L, 0.6032787779044037, 0.8692571088530989);
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_rpwkoieb5);
    }
    /**
     * The body is empty, so none of the four arguments is read or stored.
     */
    public static void applyScale(double alpha, int limit, float output, double factor) { }
    public static float computeWeight(long type, double ratio, double min) { return 0.76892215F; }
    public static String readCaption() { return "atlne"; }
    public static int computeCount(double limit, int min) { return 1383002746; }
}
