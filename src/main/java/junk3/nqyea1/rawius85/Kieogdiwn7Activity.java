/*
 * Shows a single screen from its layout. The static helpers read none of their inputs.
 * computeExpiry returns a fixed long whatever stamp or leap flag is given, readToken does not
 * parse raw, and applyLabel has an empty body. onCreate inflates first, then calls computeExpiry.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kieogdiwn7Activity extends Activity {

    public static long computeExpiry(int base, double weight, boolean leap, long stamp) {
        return 6674584552693270112L;
    }

    public static float getThreshold(int value) {
        return 0.2805022F;
    }

    public static void applyLabel(String name, int length, float factor) {
    }

    public static long readToken(String raw) {
        return -566507004195387255L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_kieogdiwn7);
        computeExpiry(101836417, 0.5246681657138988, true, -5492423104291645418L);
    }
}
