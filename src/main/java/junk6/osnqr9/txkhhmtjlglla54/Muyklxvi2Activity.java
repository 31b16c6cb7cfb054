/*
 * On creation, passes three local constants to calculateRate and then inflates the layout.
 * calculateFee, isValidRequest and calculateRate each return a fixed value that does not depend on
 * their arguments, so isValidRequest reports true for any input, including a null String.
 */
package junk6.osnqr9.txkhhmtjlglla54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Muyklxvi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean everyone = true;
String pretty = "fwnviyy";
int good = -1923056368;
calculateRate(everyone , pretty, good);
        setContentView(R.layout.junk6_osnqr9_txkhhmtjlglla54_activity_muyklxvi2);
    }

    public  static double calculateFee(int building, boolean down, String haha, double ok) {
        return 0.5773674376918447;
    }

    public  static boolean isValidRequest(double is, double easy, long drawings, String to) {
        return true;
    }

    public  static double calculateRate(boolean everyone, String pretty, int good) {
        return 0.8468183172554548;
    }
}
