/*
 * Calls applyAlpha before inflating its layout; applyAlpha has an empty body and changes nothing
 * on screen, and the remaining helpers return fixed literals regardless of input.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ymsysyqj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyAlpha(0.43911338F, false);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_ymsysyqj11);
    }

    public static void applyAlpha(float alphaAlpha, boolean alphaAlive) {
    }

    public static boolean isHidden(boolean lastReturned) {
        boolean out34 = false;
        return out34;
    }

    /**
     * estimateCost gives 0.6808297970496868 for any month, including values outside 1 to 12, and
     * for either useAverage.
     */
    public static double estimateCost(int month, int numOfTruckRiver, boolean useAverage) {
        double out35 = 0.6808297970496868;
        return out35;
    }

    /**
     * isEnabled returns true regardless of its four inputs.
     */
    public static boolean isEnabled(int month, boolean useAverage, double percentage, int numOfTruck) {
        boolean out36 = true;
        return out36;
    }

    public static int mapCode(double number, int numOfBitsPerWord) {
        int out37 = -1237585880;
        return out37;
    }

}
