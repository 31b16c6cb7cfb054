/*
 * Calls trackProgress before setting a fixed layout. trackProgress and emitLog return without
 * doing anything, while pollCounter and scaleDelta return constants, so repeated polling never
 * changes the count.
 */
package junk4.eacih9.llqffh118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ikxghyklp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackProgress(0.37903887576913564, 0.791730752781829, -4111922893247283036L, "trbuqhx");
        setContentView(R.layout.junk4_eacih9_llqffh118_activity_ikxghyklp2);
    }

    public static void trackProgress(double value, double limit, long time, String label) {
        return;
    }

    public static int pollCounter() {
        return 1053643963;
    }

    /**
     * The value is 0.21936029f whether enabled is true or false and whatever the ratio, time or
     * label.
     */
    public static float scaleDelta(boolean enabled, float ratio, long time, String label) {
        return 0.21936029f;
    }

    public static void emitLog(String first, String second, String third) {
        return;
    }
}
