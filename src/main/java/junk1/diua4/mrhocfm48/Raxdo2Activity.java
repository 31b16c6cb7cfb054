package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Raxdo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_raxdo2);
    }

    public static long baseTicks() {
        return -7624894417325744439L;
    }

    /**
     * Returns false for any index.
     */
    public static boolean isReady(int index) {
        return false;
    }

    /**
     * Every level maps to the same negative int.
     */
    public static int levelCode(int level) {
        return -1901316227;
    }

    /**
     * Has an empty body, so size and gain are ignored.
     */
    public static void adjustWindow(int size, float gain) {
    }

}
