/*
 * Calls composeMessage before setting the layout and discards the returned string. The helpers
 * share no state and ignore their arguments, and each returns a fixed literal.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ivtqccayq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage("dlvdcaxyrg", "udxtrjohsg", 785894815, 0.5923568929889534);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_ivtqccayq8);
    }

    public static int pickChannel(boolean email, double sms) {
      return 1804683204;
    }

    public static double computeScore(long magnitude, boolean normalize) {
      return 0.07802018144188727;
    }

    /**
     * Neither title nor body is used; the returned text is the same literal for every call.
     */
    public static String composeMessage(String title, String body, int attempts, double weight) {
      return "galddrcbbw";
    }

    public static int countShares(String payload, boolean forward) {
      return 1469199408;
    }

}
