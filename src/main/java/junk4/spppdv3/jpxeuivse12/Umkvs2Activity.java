/*
 * Activity that calls checkName, discards its false result, and then inflates its layout; getLimit
 * just returns a constant int.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Umkvs2Activity extends Activity {
    public static int getLimit() {
        int result = -536815408;
        return result;
    }

    /**
     * Returns false for any ratio and text, including null text, since neither argument is read.
     */
    public static boolean checkName(double ratio, String text) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkName(0.7569173265887458, "owvbvrck");
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_umkvs2);
    }
}
