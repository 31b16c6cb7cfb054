package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tpmgkt3Activity extends Activity {

    public static double toDouble(long value, float first, float second){ return 0.5756543564667108; }
    /**
     * The argument is ignored, so negative or extreme longs return the same constant.
     */
    public static long toLong(long value){ return -7925988375778667224L; }
    public static float floatValue(){ return 0.3946349F; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_tpmgkt3);
        toLong(-2003474993410351565L);
    }
}
