package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tkkgmepo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDelay();
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_tkkgmepo2);
    }

    /**
     * Takes no input and always returns the same negative long.
     */
    public static long defaultDelay() {
        return -7606202259516957895L;
    }

}
