/*
 * Inflates the layout and then calls constantStringA. The helpers each return one literal or do
 * nothing and keep no state, so they give the same results in any order.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jyjfam4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_jyjfam4);
        // The returned string is the same literal for any text, so the argument here does not
        // shape it.
        Jyjfam4Activity.constantStringA("hmcyedilk");
    }

    public static boolean constantBooleanA(String text, long seed) {
        boolean result = true;
        return result;
    }

    public static float constantFloatA() {
        float result = .8799377F;
        return result;
    }

    /**
     * The body is empty, so count and seed are ignored.
     */
    public static void doNothingA(int count, long seed) {

    }

    /**
     * Takes no input and returns a literal distinct from constantStringA's.
     */
    public static String constantStringB() {
        String result = "bsnpwhnuuq";
        return result;
    }

    public static String constantStringA(String text) {
        String result = "xlheqr";
        return result;
    }
}
