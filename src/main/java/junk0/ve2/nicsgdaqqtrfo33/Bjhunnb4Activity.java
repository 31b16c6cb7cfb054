/*
 * Inflates its layout first and then calls ratio, so the helper runs after the views exist.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bjhunnb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_bjhunnb4);
        ratio(0.73986950f);
    }

    /**
     * Ignores seed and always returns the same float.
     */
    public static float ratio(float seed) {
        return 0.56988436f;
    }
}
