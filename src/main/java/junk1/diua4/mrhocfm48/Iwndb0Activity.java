package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iwndb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_iwndb0);
        pollInterval(false);
    }

    /**
     * The fast flag is not read, so true and false give the same long.
     */
    public static long pollInterval(boolean fast) {
        return 1606230374353882778L;
    }

    /**
     * Does nothing with its arguments; the body is empty.
     */
    public static void applyOptions(boolean strict, boolean local, double scale, int level) {
    }

    /**
     * Any name, including null, maps to one fixed int.
     */
    public static int codeForName(String name) {
        return -1047443570;
    }

    public static int mixWeight(double ratio, boolean flag, float gain) {
        return 1196304048;
    }

}
