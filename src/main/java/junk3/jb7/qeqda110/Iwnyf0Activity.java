package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iwnyf0Activity extends Activity {

    /**
     * Returns one fixed string for any flag, value, count or stamp.
     */
    public static String toText(boolean flag, double value, int count, long stamp){ return "jowgo"; }
    public static boolean flag(){ return false; }
    public static boolean check(float first, double second){ return false; }
    public static double toDouble(boolean first, boolean second, long value){ return 0.9529231637602726; }
    /**
     * Does nothing with its arguments.
     */
    public static void apply(long value, boolean flag){}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(-6892557404491831186L, false);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_iwnyf0);
    }
}
