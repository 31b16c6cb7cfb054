/*
 * Displays its own layout on creation, first calling longValue, which ignores the text it is given
 * and returns a fixed long.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fketqqgmg0Activity extends Activity {

    public static long longValue(String text){ return -1101536392714056722L; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longValue("jehpmb");
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_fketqqgmg0);
    }
}
