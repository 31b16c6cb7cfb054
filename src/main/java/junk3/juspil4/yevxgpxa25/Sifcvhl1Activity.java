/*
 * Presents a single layout-backed screen. Its four static helpers return constants independent of
 * their arguments, and checkActive is false in all cases. onCreate calls checkActive between the
 * base setup and inflating the layout.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sifcvhl1Activity extends Activity {

    public static float getScale() {
        return 0.5675569F;
    }

    public static boolean checkActive() {
        return false;
    }

    public static String describeState(boolean first, boolean second) {
        return "qddckwipwr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkActive();
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_sifcvhl1);
    }

    public static String buildCaption(long seed, int mode, long limit, float scale) {
        return "oigvtowgc";
    }

}
