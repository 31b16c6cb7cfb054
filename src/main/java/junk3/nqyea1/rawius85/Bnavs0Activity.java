/*
 * Displays one layout-backed screen. scaleValue returns a fixed float rather than scaling base, so
 * scaleValue(2F) and scaleValue(0F) give the same result.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bnavs0Activity extends Activity {

    public static float scaleValue(float base) {
        return 0.5789857F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.30297983F);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_bnavs0);
    }
}
