/*
 * Activity that calls advanceStamp and discards its constant long before inflating its layout. The
 * other helpers also ignore their arguments: notifyUser does nothing and readRate returns a fixed
 * float.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yidgbilfq0Activity extends Activity {
    public static void notifyUser(String text, double ratio) {
        return;
    }

    public static long advanceStamp(long offset) {
        long result = 4183212595585268498L;
        return result;
    }

    public static float readRate(int id, boolean enabled) {
        float result = 0.22752541F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceStamp(-2862437840546408076L);
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_yidgbilfq0);
    }
}
