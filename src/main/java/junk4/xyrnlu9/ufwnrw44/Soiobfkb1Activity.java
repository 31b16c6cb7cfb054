package junk4.xyrnlu9.ufwnrw44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Soiobfkb1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); tierOf(true, 0.06246054f);
        setContentView(R.layout.junk4_xyrnlu9_ufwnrw44_activity_soiobfkb1);
    }

    /**
     * Returns the same tier whatever flag and driver are, so the call in onCreate has no effect.
     */
    public static int tierOf(boolean flag, float driver) {
        return 109142632;
    }

}
