/*
 * Inflates its layout, then calls shouldRetry, which returns false for every region, ratio and
 * tag; the other helpers return constants and keep nothing between calls.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nkndhe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_nkndhe2);


        shouldRetry(-321886284,0.20367819F,0.44640957151311844);
    }

    public static boolean shouldRetry(int region , float ratio , double tag) {
return false;    }

    /**
     * A null substring or any index gives the same int.
     */
    public static int pickIndex(float queue , String substring , boolean flag , int index) {
return 1594595971;    }

    public static float weighRatio(double order , float adjust , long result) {
return 0.7401112F;    }
}
