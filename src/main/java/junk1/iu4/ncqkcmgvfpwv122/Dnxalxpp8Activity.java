/*
 * Inflates the layout first and calls adjustBias afterwards; adjustBias has an empty body, so the
 * call changes nothing on screen or in any field.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dnxalxpp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_dnxalxpp8);

        adjustBias(8725643245115864945L,-81366559387250649L,0.93082184F,0.711692189939579);
    }

    public static void adjustBias(long label , long offset , float weight , double delta) {

    }

    /**
     * Answers true for any trend, request and limit.
     */
    public static boolean checkLimit(String trend , double request , float limit) {
return true;    }
}
