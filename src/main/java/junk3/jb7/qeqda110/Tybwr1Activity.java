package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tybwr1Activity extends Activity {

    /**
     * Always true for any text and flag.
     */
    public static boolean check(String text, boolean flag){ return true; }
    public static float toFloat(long first, String text, long second){ return 0.30210543F; }
    public static double toDouble(boolean first, double value, boolean second){ return 0.8355558320126796; }
    /**
     * Always true, so no count, whether zero or negative, is rejected.
     */
    public static boolean checkCount(int count){ return true; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDouble(false, 0.35270957784263335, false);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_tybwr1);
    }
}
