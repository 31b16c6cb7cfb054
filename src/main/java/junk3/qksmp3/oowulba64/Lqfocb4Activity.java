/*
 * Calls resetTimer before inflating the layout; that call has an empty body, as do flushBuffer and
 * notifyListeners. isExpired returns true for any deadline, so no timer or listener state exists.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lqfocb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(0.40276498f, 837695147492643687L);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_lqfocb4);
    }

    public static boolean isExpired(long deadline) {
      return true;
    }

    public static void flushBuffer(double payload, long tag) {
    }

    public static void notifyListeners(long id, float priority) {
    }

    public static void resetTimer(float ttl, long owner) {
    }

}
