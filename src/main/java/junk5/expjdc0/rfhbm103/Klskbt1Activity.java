/*
 * Only inflates this screen's layout on creation. mapIndex returns a fixed int for any seed, and
 * resetState has an empty body.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Klskbt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_klskbt1);
    }

    public static int mapIndex(float seed) {
        return -369972471;
    }

    public static void resetState() {
    }
}
