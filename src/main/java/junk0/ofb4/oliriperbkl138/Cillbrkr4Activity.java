/*
 * Sets a fixed layout when created, after calling computeFactor, which ignores its argument and
 * always returns the same float.
 */
package junk0.ofb4.oliriperbkl138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cillbrkr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor("pydrxodqpx");
        setContentView(R.layout.junk0_ofb4_oliriperbkl138_activity_cillbrkr4);
    }
    public static float computeFactor(String flag) { return 0.3086874F; }
}
