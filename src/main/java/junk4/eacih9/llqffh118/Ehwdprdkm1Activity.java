/*
 * Calls recordEvent before setting a fixed layout. recordEvent returns at once, so none of the
 * count, flag or time passed in is kept.
 */
package junk4.eacih9.llqffh118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ehwdprdkm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1758540480, false, 69290265685362460L);
        setContentView(R.layout.junk4_eacih9_llqffh118_activity_ehwdprdkm1);
    }

    public static void recordEvent(int count, boolean enabled, long time) {
        return;
    }
}
