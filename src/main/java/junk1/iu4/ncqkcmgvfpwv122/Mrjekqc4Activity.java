/*
 * Sets the content view first, then passes a constant long to toScale; none of the four static
 * helpers reads its parameters or shares state with the others.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mrjekqc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_mrjekqc4);


        toScale(7615794614254614633L);
    }

    public static long parseLength(String text) {
return 4601727881618495718L;    }

    public static float toScale(long value) {
return 0.8043132F;    }

    /**
     * A zero count or null text still yields the same double, because nothing is divided or
     * dereferenced.
     */
    public static double averageRate(int count , String text) {
return 0.3660401827583981D;    }

    public static long combineSeeds(int curve , long seed , int low , int total) {
return -5434573759309364171L;    }
}
