/*
 * Activity that calls computeDeadline and drops its result before inflating its layout. The
 * deadline is a fixed long that ignores the id, offset, threshold and text passed.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vbtmi7Activity extends Activity {
    public static long computeDeadline(int id, long offset, long threshold, String text) {
        long result = -6455038848608672018L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(1113436882, -7642581953801474576L, 2728617943144767127L, "vbefvi");
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_vbtmi7);
    }
}
