/*
 * Inflates its layout and then calls warmUp, whose empty body does no work.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pgnochkeq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_pgnochkeq5);
        warmUp();
    }

    public static void warmUp() {
    }
}
