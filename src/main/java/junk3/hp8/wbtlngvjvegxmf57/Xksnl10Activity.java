/*
 * Shows one layout on creation after calling toInt, which ignores both floats and the flag and
 * returns the same int every time.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xksnl10Activity extends Activity {

    public static int toInt(float first, boolean flag, float second){ return 1155553617; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toInt(0.63415563F, false, 0.94006264F);
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_xksnl10);
    }
}
