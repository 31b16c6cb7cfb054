/*
 * Activity that inflates its layout and then calls isVisible, dropping its answer. isVisible
 * returns false, getBias and getAlias return literals, and showMessage has an empty body, so
 * despite its parameters it displays nothing and the sequence of calls keeps no state.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dtoovpfcj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_dtoovpfcj0);
        isVisible(0.16636431F, 4037365934988821506L, "jctxgyv");
    }

    public static float getBias(long id, double lower, double upper, String name) {
        return 0.3860218F;
    }

    public static String getAlias(long id, float factor, double amount, boolean shortForm) {
        return "fsxbrtkxw";
    }

    public static boolean isVisible(float alpha, long id, String tag) {
        return false;
    }

    public static void showMessage(String message, long duration, int x, int y) {}
}
