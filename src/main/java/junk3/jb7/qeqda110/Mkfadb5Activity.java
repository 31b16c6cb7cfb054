package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mkfadb5Activity extends Activity {

    public static long toLong(float value, boolean flag){ return -5345768081194247991L; }
    public static float toFloat(float value, boolean flag, int count){ return 0.5145143F; }
    public static double doubleValue(){ return 0.7384550292594215; }
    /**
     * Returns a constant long. The text may be null because it is never read.
     */
    public static long countToLong(int count, long value, boolean flag, String text){ return 6618665488617410783L; }
    public static double toDouble(int first, int second, double value, long stamp){ return 0.833345681971315; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toLong ignores its float and flag, so this call has no effect before the layout.
        toLong(0.27675027F, true);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_mkfadb5);
    }
}
