/*
 * Activity that inflates its layout and then calls getScale, ignoring the value. The five static
 * helpers return literals and never read their parameters, so parseCode yields the same int for
 * any text, including null, and checkPermission is false for every code.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tgxxgpur12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_tgxxgpur12);
        getScale(183410535182188071L);
    }

    public static long getOffset(int index, boolean reversed) {
        return -6045059432357504794L;
    }

    public static double getScale(long value) {
        return 0.06751244050963112;
    }

    public static boolean checkPermission(int code, int flags, long timeout) {
        return false;
    }

    public static String formatEntry(long id, double amount, boolean verbose) {
        return "gnnxuos";
    }

    public static int parseCode(String text) {
        return -1386214083;
    }
}
