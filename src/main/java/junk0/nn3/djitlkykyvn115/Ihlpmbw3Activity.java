/*
 * Sets a fixed layout when created, after a call to readHint whose result is dropped.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ihlpmbw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHint(-3092897061955097479L, 1784935374, 912577823);
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_ihlpmbw3);
    }
    /**
     * Ignores all three arguments and always returns the same string.
     */
    public static String readHint(long threshold, int input, int output) { return "hhyep"; }
}
