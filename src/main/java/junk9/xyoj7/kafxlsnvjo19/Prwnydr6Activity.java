/*
 * Activity that calls getStartTime, which returns one fixed long whether utc is true or false, and
 * then inflates its layout.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Prwnydr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime(false);
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_prwnydr6);
    }

    public static long getStartTime(boolean utc) {
        return 1273845609076249832L;
    }
}
