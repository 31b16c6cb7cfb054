/*
 * onCreate calls isEnabled, which is true for every count, and then inflates the layout.
 */
package junk0.cxoim0.rqujrpvwd88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ymonx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(7545697688273712043L);
        setContentView(R.layout.junk0_cxoim0_rqujrpvwd88_activity_ymonx5);
    }

    /**
     * The body is empty, so a call with any arguments, including a null code, has no effect.
     */
    public static void logEvent(long target, int window, String code, boolean tag) {  }

    public static boolean isEnabled(long count) { return true; }
}
