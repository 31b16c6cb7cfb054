/*
 * Shows a single screen: onCreate calls deriveStamp with fixed arguments before inflating the
 * layout. deriveStamp returns one constant long for any input, and the result is dropped.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
deriveStamp(0.15656006f,8974297223219660058L,-1057846380,"pqer");setContentView(R.layout.junk7_hkjbv0_yqimwmkflew18_activity_ujutumf3);
    }
    public static long deriveStamp(float ratio, long salt, int depth, String label) {return 1834154427326339791L;}
}
