/*
 * Sets this screen's layout on creation after calling applyFlag, whose body is empty, so the flag
 * passed changes nothing.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jeykxdq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_jeykxdq10);
    }

    public static void applyFlag(boolean flag) {}
}
