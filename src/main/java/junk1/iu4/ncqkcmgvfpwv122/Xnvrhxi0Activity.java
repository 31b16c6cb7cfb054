/*
 * After the layout is inflated, onCreate calls isActive, which returns true; nextToken gives the
 * same long for every interval, zero and negative values included.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xnvrhxi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_xnvrhxi0);

        isActive();
    }

    public static boolean isActive() {
return true;    }

    public static long nextToken(long interval) {
return -2166554423445234761L;    }
}
