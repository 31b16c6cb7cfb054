/*
 * Shows one screen whose onCreate calls describeState and then inflates its layout. Each of the
 * five static helpers returns a fixed literal; those with parameters ignore them, and isReady is
 * true on every call.
 */
package junk8.hwpfg0.pysso114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Juhxedef3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(923117791, false);
        setContentView(R.layout.junk8_hwpfg0_pysso114_activity_juhxedef3);
    }

    public static String describeState(int index, boolean flag) {return "egfyltx";}

    public static int indexOfKey(long number, String text) {return -309748019;}

    public static int sumWeights(boolean flag, long number) {return -1139293703;}

    public static int baseOffset() {return -328527960;}

    public static boolean isReady() {return true;}

}
