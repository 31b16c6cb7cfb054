/*
 * onCreate calls testRange with fixed price, moment and chunk values and then inflates the layout;
 * both static helpers ignore their inputs and return constants.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mpjqwqn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        testRange(0.5313216F,0.7432056554218865,0.5188562140853953);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_mpjqwqn3);
    }

    public static long computeTotal(String text , boolean strict) {
return -2171691001805007483L;    }

    /**
     * Any price, moment or chunk gives true.
     */
    public static boolean testRange(float price , double moment , double chunk) {
return true;    }
}
