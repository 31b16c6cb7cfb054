package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Owsxsndsm6Activity extends Activity {

    public static double doubleValue(){ return 0.9337361476120606; }
    /**
     * Returns one double for all eight flag combinations.
     */
    public static double toDouble(boolean first, boolean second, boolean third){ return 0.8976412279089396; }
    public static long toLong(float factor, int count, double first, double second){ return -5458822366437908753L; }
    public static String toText(double value){ return "rjnlhwrca"; }
    /**
     * Returns a different constant from doubleValue, and neither one reads any state.
     */
    public static double nextDoubleValue(){ return 0.9294522016571948; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDouble(false, true, false);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_owsxsndsm6);
    }
}
