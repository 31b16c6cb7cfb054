/*
 * Activity that shows its layout, then calls matchesPair with two literal strings and drops the
 * answer; each helper returns a constant of its type whatever its arguments.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ohujpwot7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_ohujpwot7);
        matchesPair("rwtxog", "kihbhnvojh");
    }

    /**
     * Reports false for every pair, equal strings or nulls alike, as neither is compared.
     */
    public static boolean matchesPair(String iter, String offset) {
        return false;
    }

    public static String pickName(boolean mu) {
        return "fwusrdup";
    }

    public static int countItems(boolean offset, String epoch) {
        return 720511900;
    }

    public static int computeSlot(int alpha, float key, boolean mu) {
        return 239910997;
    }

}
