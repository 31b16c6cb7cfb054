/*
 * Sets one layout, then calls countToLong, which returns the same long for any count and flag.
 * Calling it after setContentView therefore leaves the screen unchanged. Every other helper also
 * returns a constant that does not depend on its parameters.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tfiswr8Activity extends Activity {

    public static long toLong(long value, boolean flag, float factor, int count){ return -3173805213519511803L; }
    public static long countToLong(int count, boolean flag){ return -4885888438857884116L; }
    public static String textValue(){ return "osphp"; }
    public static double toDouble(String text, float factor){ return 0.9103276587365684; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_tfiswr8);
        countToLong(1713113631, false);
    }
}
