/*
 * onCreate fetches getSeed before setting its layout; the seed is a fixed long, and the gain, code
 * and label helpers also return constants without reading their inputs.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ybnvbtki1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeed();

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_ybnvbtki1);
    }

    public static double getGain() {
return 0.4832208566864653D;    }

    public static long getSeed() {
return 185994092754909014L;    }

    /**
     * Changing offset or input leaves the returned gain unchanged.
     */
    public static double scaleGain(long offset , float input) {
return 0.6331459975479427D;    }

    public static int lookupCode(float phase , String key , int sum , double time) {
return 1164396690;    }

    public static String labelFor(float distance , int region , float load) {
return "eutibi";    }
}
