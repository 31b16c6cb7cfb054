/*
 * Calls estimateMass once and then sets its layout; the other helpers are stateless too, returning
 * a fixed literal or, for applyShift, doing nothing.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yqlfp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // estimateMass ignores length, sampleRate and enable, so subTotal is 0.8137244778791459.
        double subTotal = estimateMass(1820533627, 0.5342184907465913, true);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_yqlfp4);
    }

    public static double estimateMass(int length, double sampleRate, boolean enable) {
        double out59 = 0.8137244778791459;
        return out59;
    }

    /**
     * isLarger answers true even when extra is smaller than bonus, as no comparison is made.
     */
    public static boolean isLarger(int extra, int bonus) {
        boolean out60 = true;
        return out60;
    }

    public static void applyShift(double baseShift, boolean valueHash) {
    }

    public static String labelFor(int codeNum) {
        String out61 = "imywuhuo";
        return out61;
    }

    public static String tagName(String overallStartDateHash, float randomStartData) {
        String out62 = "dkagje";
        return out62;
    }
}
