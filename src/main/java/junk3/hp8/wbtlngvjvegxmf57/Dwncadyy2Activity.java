/*
 * Shows one fixed layout when the activity starts. Each static helper ignores its arguments and
 * returns a constant, and onCreate calls intValue just before it inflates the layout.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dwncadyy2Activity extends Activity {

    public static int toInt(boolean flag, float value){ return -1668892901; }
    public static float toFloat(int value){ return 0.21544904F; }
    public static double toDouble(long value){ return 0.37687847175159606; }
    public static int intValue(){ return 1126908614; }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass has to be called here, or the framework throws once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        intValue();
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_dwncadyy2);
    }
}
