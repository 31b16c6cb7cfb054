/*
 * On creation, passes a constant state and true to updateState, whose body is empty, and then
 * inflates the activity's layout.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Otiut2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateState(1645993718,true);

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_otiut2);
    }

    public static void updateState(int state , boolean enabled) {

    }
}
