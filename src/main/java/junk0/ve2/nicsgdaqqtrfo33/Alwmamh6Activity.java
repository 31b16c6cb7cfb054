/*
 * Shows a single layout screen: onCreate runs the base setup, then the empty static prepare hook,
 * then inflates the layout.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Alwmamh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_alwmamh6);
    }

    public static void prepare() {
    }
}
