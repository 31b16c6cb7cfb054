/*
 * Shows one screen; onCreate calls formatTag, which returns a fixed string regardless of its text
 * and number, then inflates the layout.
 */
package junk8.hwpfg0.pysso114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wflsh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag("bvymst", 136683354785780967L);
        setContentView(R.layout.junk8_hwpfg0_pysso114_activity_wflsh2);
    }

    /**
     * Same ratio on every call.
     */
    public static double peekRatio() {return 0.14550089657101728;}

    public static String formatTag(String text, long number) {return "dftfon";}

}
