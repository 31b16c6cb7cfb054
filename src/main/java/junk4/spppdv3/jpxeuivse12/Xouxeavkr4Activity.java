/*
 * Activity that runs the base onCreate, then calls isActive (always true, result ignored), then
 * inflates its layout.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xouxeavkr4Activity extends Activity {
    public static boolean isActive() {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_xouxeavkr4);
    }
}
