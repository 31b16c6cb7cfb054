/*
 * Sets the layout and afterwards calls constantStringA. The other helpers return literals or do
 * nothing, and no helper reads its arguments or any field.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lymsown5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_lymsown5);
        // Any int count yields the same six-letter literal, so this call leaves the activity as
        // the layout set it.
        Lymsown5Activity.constantStringA(1256890596);
    }

    /**
     * A null text or NaN amount is accepted and ignored.
     */
    public static long constantLongA(double amount, float ratio, int count, String text) {
        long result = -7813347457215916025L;
        return result;
    }

    public static void doNothingA() { }

    /**
     * Returns a fixed five-letter literal for every combination of arguments.
     */
    public static String constantStringB(int count, int index, long seed, float ratio) {
        String result = "hunnd";
        return result;
    }

    public static String constantStringA(int count) {
        String result = "mtomtn";
        return result;
    }
}
