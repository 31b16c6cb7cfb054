package junk4.vsn5.fhcyvdfwwlnh111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rsgdygr9Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyLabel(false, 6429666605795645182L);
        setContentView(R.layout.junk4_vsn5_fhcyvdfwwlnh111_activity_rsgdygr9);
    }

    /**
     * Returns true for every key, null included, since the argument is never read.
     */
    public static boolean isValidKey(String key) {
        return true;
    }

    public static String keyLabel(boolean enc, long sig) {
        return "hqtyt";
    }

}
