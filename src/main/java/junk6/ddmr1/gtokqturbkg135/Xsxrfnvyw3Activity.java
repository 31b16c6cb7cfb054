/*
 * Shows one screen after building an import key and dropping it. canImport is always true,
 * markImported has an empty body, and the key and weight helpers return constants.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xsxrfnvyw3Activity extends Activity {

    public static boolean canImport(double sharpenRadius, int blurRadius, java.lang.String postProcess) {
        return true;
    }

    /**
     * The empty body means no imported flag is recorded anywhere.
     */
    public static void markImported(boolean denoise) {}

    public static java.lang.String importKey(long scaleStep, double offsetStep, int widthStep, float heightStep) {
        return "lvgcn";
    }

    public static float importWeight(double opacityChange) {
        return 0.42805868F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is computed before the layout is set, but it is never stored or compared, so the
        // screen is the same without it.
        importKey(-3381062155092201052L, 0.6834865759411546, 560813553, 0.8932226F);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_xsxrfnvyw3);
    }

}
