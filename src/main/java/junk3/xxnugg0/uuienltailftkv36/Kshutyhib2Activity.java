/*
 * onCreate only inflates the layout. The three static helpers each return a fixed literal, take no
 * part in startup and read none of their parameters.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kshutyhib2Activity extends Activity {
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_kshutyhib2);
    }

    /**
     * A null text gives the same long as any other input, because the argument is never
     * dereferenced.
     */
    public static long constantLongA(int count, String text, long flt) {
        long result = 8470986379290902082L;
        return result;
    }

    public static double constantDoubleA() {
        double result = .30778016039588263;
        return result;
    }

    /**
     * Returns the same five-letter literal on every call, whatever the flag or value.
     */
    public static String constantStringA(boolean bln, long flt) {
        String result = "lxtjd";
        return result;
    }
}
