/*
 * Screen that calls scaleFactor once and then inflates its layout. scaleFactor returns a fixed
 * float for any deck and translation value.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScaleFactorActivity extends Activity {

    public static float scaleFactor(long currentDeck, int translation) {
        return 0.9646351F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScaleFactorActivity.scaleFactor(31265661765016561L, 201045077);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_djcnq5);
    }
}
