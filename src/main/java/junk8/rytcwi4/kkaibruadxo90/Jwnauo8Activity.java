/*
 * Runs a static validation call before inflating a fixed layout on creation; the call returns true
 * whatever its four arguments are, and its result is not kept.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jwnauo8Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-1053918468, 1484816998, 0.10395801F, 0.025923181737361856);

        setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_jwnauo8);
    }

    public static boolean validateInput(int enabled, int offset, float source, double baseline) {
        return true;
    }

}
