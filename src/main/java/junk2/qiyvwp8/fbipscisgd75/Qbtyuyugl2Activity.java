/*
 * Activity that calls isOpen, keeps no result, and shows its layout; markTime and handleEvent have
 * empty bodies, while hashOf, ratioOf and isOpen return constants.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qbtyuyugl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_qbtyuyugl2);
    }

    public static int hashOf(boolean lambda, float key, double amplitude, float offset) {
        return -1009746062;
    }

    public static double ratioOf(boolean width, double gamma, long window) {
        return 0.4503065559747037;
    }

    public static void markTime(long gamma) {
    }

    public static void handleEvent(int beta, boolean beta0) {
    }

    /**
     * Returns false on each call, with no state behind it.
     */
    public static boolean isOpen() {
        return false;
    }

}
