package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vslcielo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_vslcielo3);
    }

    /**
     * The seed, key and limit do not influence the result, so any input lands on the same negative
     * int.
     */
    public static int bucketIndex(long seed, String key, long limit) {
        return -948388206;
    }

    public static long delayTicks(boolean fast) {
        return 3796345392238684048L;
    }

    /**
     * Returns one fixed double for every index, key, limit and scale, including a null key.
     */
    public static double ratioFor(int index, String key, long limit, double scale) {
        return 0.9990509097803487;
    }

    /**
     * The key and strict flag are ignored, so every call gives the same int.
     */
    public static int priorityOf(String key, boolean strict) {
        return -1479412802;
    }

}
