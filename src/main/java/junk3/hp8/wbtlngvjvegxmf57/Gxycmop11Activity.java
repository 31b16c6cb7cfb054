/*
 * Sets one layout on creation. check always returns true, apply does nothing and floatValue
 * returns a fixed float; onCreate calls only floatValue and does not keep its result.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gxycmop11Activity extends Activity {

    public static boolean check(int first, String text, long value, int second){ return true; }
    public static void apply(long first, String text, float value, long second){}
    public static float floatValue(){ return 0.99827945F; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatValue();
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_gxycmop11);
    }
}
