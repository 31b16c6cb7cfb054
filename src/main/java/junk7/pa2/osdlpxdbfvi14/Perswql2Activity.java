/*
 * Calls hashRange during creation, then sets its layout. mixBits, hashRange and estimateRate each
 * return one fixed number and do no arithmetic on their inputs.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Perswql2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRange(0.2945583921905175);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_perswql2);
    }
    /**
     * No bit operations occur: any code and factor give the same int.
     */
    public static int mixBits(long code, long factor) {
        return -1081853229;
    }
    public static int hashRange(double range) {
        return -1726303101;
    }
    public static double estimateRate(long avg, float ratio, double scale, long extra) {
        return 0.9576754202155175;
    }
}
