/*
 * Counts rows through a static helper that always returns one fixed int, drops the result, then
 * shows its layout.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rrqwov12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows();
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_rrqwov12);
    }
    public static int countRows() { return 1951075518; }
}
