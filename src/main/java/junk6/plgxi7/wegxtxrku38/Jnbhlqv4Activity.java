/*
 * Passes a long and a float to computeRatio, then sets its layout. findScore, computeRatio and
 * sumValues each return a fixed constant whatever they are given. logEvent writes nothing, so no
 * event is recorded and no state is shared.
 */
package junk6.plgxi7.wegxtxrku38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jnbhlqv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long sorry = -5334797406335713329L;
float because = 0.10457069F;
computeRatio(sorry , because);
        setContentView(R.layout.junk6_plgxi7_wegxtxrku38_activity_jnbhlqv4);
    }

    public  static int findScore(double blue, double yellow, String red) {
        return -157089924;
    }

    public  static double computeRatio(long sorry, float because) {
        return 0.43332173810264385;
    }

    public  static void logEvent(String sorry, boolean peanut, long otter, double weight) {
        
    }

    public  static long sumValues(int ie, long i, long dont) {
        return -530152376030718346L;
    }
}
