/*
 * Sets a fixed layout when created; computeSize runs first and its result is thrown away.
 */
package junk0.ofb4.oliriperbkl138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lxhgawii0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.113195956F, 0.6325029F, -2032136453);
        setContentView(R.layout.junk0_ofb4_oliriperbkl138_activity_lxhgawii0);
    }
    /**
     * The same int comes back for any output, min and score.
     */
    public static int computeSize(float output, float min, int score) { return -1840138928; }
}
