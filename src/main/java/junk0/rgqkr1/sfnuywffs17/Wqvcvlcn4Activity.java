/*
 * Displays one screen: onCreate calls computeToken, discards the long, then sets the wqvcvlcn4
 * layout. computeToken returns one literal regardless of scale, invert or salt, and getPriority
 * likewise ignores every argument.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wqvcvlcn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.6448968F, false, -956675554277147577L);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_wqvcvlcn4);
    }

    public static long computeToken(float scale, boolean invert, long salt) {
        return -3444384419582481500L;
    }

    public static int getPriority(String id, String tag, float score, float default_) {
        return -1261606749;
    }
}
