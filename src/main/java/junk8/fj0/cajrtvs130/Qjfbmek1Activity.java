/*
 * Shows one screen; onCreate calls scoreText on a literal string before inflating its layout. Each
 * of the five static helpers returns a fixed literal and ignores its arguments, so no result
 * depends on input.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qjfbmek1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("lcbvtgc");
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_qjfbmek1);
    }

    public static double sampleLevel() {return 0.0015802488240681534;}

    public static long hashKey(long number, double value, float amount, String text) {return 367680373697079347L;}

    public static double scoreText(String text) {return 0.88521044329708;}

    public static String formatCode(float amount, long number) {return "bmll";}

    public static double gaugeValue() {return 0.48339279511618893;}

}
