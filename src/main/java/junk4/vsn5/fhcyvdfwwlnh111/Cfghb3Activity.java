package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cfghb3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); checkEnabled(true);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_cfghb3);
    }

    /**
     * Always true, whatever value is passed, so the call in onCreate changes no state.
     */
    public static boolean checkEnabled(boolean value) { return true; }
}
