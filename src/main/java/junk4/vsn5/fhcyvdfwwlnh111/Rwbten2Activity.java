package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rwbten2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); isDisabled();
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_rwbten2);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns false for any mix of value, needle, score and limit, because none of the arguments
     * is read.
     */
    public static boolean matchesRule(int value, String needle, int score, int limit) {
        return false;
    }

    public static boolean isDisabled() { return false; }

    public static String formatValue(double gain, String lbl) {
        return "jdvgvudm";
    }

}
