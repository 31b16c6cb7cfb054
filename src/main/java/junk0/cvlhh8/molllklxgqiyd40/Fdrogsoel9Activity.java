/*
 * Calls computeRank, which returns a fixed negative int that onCreate ignores, and then sets the
 * layout resource for this screen.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fdrogsoel9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank();
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_fdrogsoel9);
    }

    public static int computeRank() {
        return -1097827027;
    }
}
