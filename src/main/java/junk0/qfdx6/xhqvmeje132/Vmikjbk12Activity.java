/*
 * Displays one screen, inflating the vmikjbk12 layout straight after the base onCreate without
 * calling any helper first. The five static helpers return literals and read none of their
 * arguments, so isMatched returns true even for a null text.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vmikjbk12Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_vmikjbk12);
    }

    public static boolean isMatched(String text) {
        return true;
    }

    public static String makeToken(int length, String prefix, long seed, String suffix) {
        return "ksqfsit";
    }

    public static String getKind() {
        return "hlwhar";
    }

    public static long deriveHandle(double value, boolean flag, float ratio) {
        return -485882414643705084L;
    }

    public static long lookupSeed(double count, String label) {
        return -6279634108542549473L;
    }
}
