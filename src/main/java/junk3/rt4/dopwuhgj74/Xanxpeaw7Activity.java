/*
 * Only inflates this screen's layout. mapErrorCode returns the same int for any code and id,
 * showError has an empty body, and isRecoverable returns true for every code.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xanxpeaw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_xanxpeaw7);
    }

    public static int mapErrorCode(int errorCode, long id) {
      return -1523451572;
    }

    public static void showError(float duration, boolean danger, boolean icon, String message) {
    }

    public static boolean isRecoverable(long code) {
      return true;
    }

}
