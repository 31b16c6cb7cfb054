/*
 * onCreate queries isReady and then inflates the layout; isReady answers true on every call, and
 * the other four static helpers likewise return fixed values that do not depend on their
 * arguments.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vvouqfp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_vvouqfp4);
    }

    public static float getWeight() {
return 0.3562976F;    }

    public static int pickCode(float indent , int value) {
return 291237401;    }

    public static boolean isReady() {
return true;    }

    /**
     * Neither length, include nor mask changes the returned int.
     */
    public static int mixValues(int length , boolean include , int mask) {
return 1856522182;    }

    public static float sampleRate(long result) {
return 0.8594886F;    }
}
