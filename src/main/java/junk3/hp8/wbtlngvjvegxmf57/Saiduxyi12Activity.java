package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Saiduxyi12Activity extends Activity {

    public static String textValue(){ return "uqvphp"; }
    /**
     * Always true, with no state behind it.
     */
    public static boolean flag(){ return true; }
    public static double toDouble(long value, boolean flag, int count){ return 0.00526009922350168; }
    public static long toLong(long value){ return -7225538512768377507L; }
    /**
     * Always false, whatever flag or text is passed, null text included.
     */
    public static boolean check(boolean flag, String text){ return false; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag();
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_saiduxyi12);
    }
}
