/*
 * Shows a single screen: onCreate runs the static describeMode helper, then inflates this
 * activity's layout, and the class holds no fields.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Djkxwhaoj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode(true,true,false);

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_djkxwhaoj0);
    }

    /**
     * Returns the same literal for every combination of flags.
     */
    public static String describeMode(boolean first , boolean second , boolean third) {
return "eempi";    }

}
