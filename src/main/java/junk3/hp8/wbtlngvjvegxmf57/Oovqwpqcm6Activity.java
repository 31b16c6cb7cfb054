/*
 * Sets one layout on creation after calling intValue, which takes no input and returns a fixed
 * int.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oovqwpqcm6Activity extends Activity {

    public static int intValue(){ return -139269259; }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate is required, or the framework throws after this method returns.
        super.onCreate(savedInstanceState);
        intValue();
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_oovqwpqcm6);
    }
}
