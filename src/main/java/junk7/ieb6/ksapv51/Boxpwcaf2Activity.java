/*
 * Shows a single layout when created, after calling a static hook that does nothing; a second
 * static helper returns one fixed float.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Boxpwcaf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_boxpwcaf2);
    }
    public static void prepare() {}
    public static float scaleFactor() { return 0.71994716f; }
}
