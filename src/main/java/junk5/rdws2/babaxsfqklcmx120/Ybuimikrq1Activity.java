/*
 * Inflates a fixed layout after calling a static hash helper whose result is dropped; each helper
 * returns a literal that does not depend on its input.
 */
package junk5.rdws2.babaxsfqklcmx120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ybuimikrq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashValue(0.08486388277177759, "jjds", false);
        setContentView(R.layout.junk5_rdws2_babaxsfqklcmx120_activity_ybuimikrq1);
    }

    public static int pickColor(String text, double ratio) {
        return 74016220;
    }

    public static long getBatchId() {
        return 1879553908896142153L;
    }

    /**
     * Gives the same result for every ratio, text and flag, including a null text, because no
     * argument is read.
     */
    public static long hashValue(double ratio, String text, boolean flag) {
        return -4071612851548534085L;
    }
}
