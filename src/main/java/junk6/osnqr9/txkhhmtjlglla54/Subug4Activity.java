/*
 * Passes a float, a String and an int to buildMessage, then inflates its layout. getFactor,
 * getTimestamp and buildMessage each return a literal constant, and getTimestamp's value is fixed
 * in code rather than read from any clock.
 */
package junk6.osnqr9.txkhhmtjlglla54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Subug4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float foresee = 0.716221F;
String last = "oyxqrr";
int lifted = -860239534;
buildMessage(foresee , last, lifted);
        setContentView(R.layout.junk6_osnqr9_txkhhmtjlglla54_activity_subug4);
    }

    public  static double getFactor() {
        return 0.8642315589265822;
    }

    public  static long getTimestamp() {
        return 4853633468516522661L;
    }

    public  static String buildMessage(float foresee, String last, int lifted) {
        return "ngrhejtiqd";
    }
}
