/*
 * Displays one screen after calling countMatches with three fixed strings and ignoring the count.
 * countMatches performs no matching and returns a negative literal. scaleRatio and
 * measureSimilarity also return constants, and resetAccumulator has an empty body.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wmhme1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("ton", "pjlvdmkj", "vyntqe");
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_wmhme1);
    }

    public static float scaleRatio(long interval, float delta) {
        return 0.011484206F;
    }

    public static void resetAccumulator(double amount, boolean flag) {
    }

    public static int countMatches(String pattern, String target, String preset) {

        return -1521692622;
    }

    public static double measureSimilarity(String left, String right) {
        return 0.45548057453334645;
    }
}
