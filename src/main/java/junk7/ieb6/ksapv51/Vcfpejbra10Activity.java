/*
 * Calls a static match helper, which returns true for any arguments, before inflating its layout.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vcfpejbra10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchAll(0.71582747f, "ghhavcmpq", 0.768927979342551, "dilqqeubu");
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_vcfpejbra10);
    }
    public static int levelFor(float count) { return -1777823520; }
    /**
     * Returns the same negative int for every key and value.
     */
    public static int indexOfKey(String baseValue, double value) { return -417256695; }
    public static boolean matchAll(float id, String seed, double weight, String scale) { return true; }
    public static String normalizeText(String tag) { return "mrtryr"; }
    /**
     * Builds no code from its three ints; the same string comes back each time.
     */
    public static String makeCode(int baseVal, int seed, int adjustedCount) { return "umeijs"; }
}
