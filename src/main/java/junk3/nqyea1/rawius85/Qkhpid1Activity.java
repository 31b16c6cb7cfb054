/*
 * Displays a single screen from its layout. getNonce returns the same long on every call, not a
 * fresh value. countItems and readSeed also return constants, ignoring token, weights, bonus and
 * drift. onCreate calls getNonce before inflating.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qkhpid1Activity extends Activity {

    public static long getNonce() {
        return -7533778915388966241L;
    }

    public static int countItems(String token, float weight, boolean strict, double bonus) {
        return 1347327573;
    }

    public static long readSeed(float base, float weight, double bonus, float drift) {
        return -3296878268333939957L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNonce();
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_qkhpid1);
    }
}
