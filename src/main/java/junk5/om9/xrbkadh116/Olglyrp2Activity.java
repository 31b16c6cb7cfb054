/*
 * Android activity that passes a fixed string, int and double to logEvent, whose body is empty,
 * and then inflates its layout.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Olglyrp2Activity extends Activity {
    public static void logEvent(String text, int seed, double scale) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("hnqxhalk", -15004124, 0.05300761978480706);
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_olglyrp2);
    }
}
