/*
 * Android activity that calls refreshDisplay, whose body is empty, before setContentView;
 * getElapsedSeconds returns a fixed double rather than a measured time.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fredfodk8Activity extends Activity {
    public static void refreshDisplay() {  }

    public static double getElapsedSeconds() { return 0.24551834431767816; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshDisplay();
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_fredfodk8);
    }
}
