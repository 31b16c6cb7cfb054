/*
 * Activity that calls getCodeCount and then inflates its layout; getCodeCount returns a constant
 * integer that onCreate ignores.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ypwxb7Activity extends Activity {

    public static int getCodeCount() {
        return 110434683;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        getCodeCount();
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_ypwxb7);
    }
}
