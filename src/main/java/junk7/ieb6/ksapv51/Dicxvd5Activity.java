/*
 * Inflates its layout on creation after calling a static load helper that returns one fixed double
 * whatever flag and count are passed.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dicxvd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad(true, 0.1432801543679184);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_dicxvd5);
    }
    public static double measureLoad(boolean flag, double count) { return 0.42367606382559453; }
}
