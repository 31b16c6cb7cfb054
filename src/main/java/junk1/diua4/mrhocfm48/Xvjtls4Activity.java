package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xvjtls4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty method, so calling it before the layout has no effect.
        warmUp();
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_xvjtls4);
    }

    public static void warmUp() {
    }

}
