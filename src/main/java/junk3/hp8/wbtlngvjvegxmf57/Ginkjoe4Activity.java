/*
 * Inflates a single layout in onCreate. The apply call before setContentView has an empty body and
 * changes nothing, while toLong and flag return constants whatever they receive.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ginkjoe4Activity extends Activity {

    public static long toLong(int value){ return -5310457570781988511L; }
    public static boolean flag(){ return false; }
    public static void apply(double value, String first, String second){}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(0.901571066356874, "hyaqgbj", "jciidubo");
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_ginkjoe4);
    }
}
