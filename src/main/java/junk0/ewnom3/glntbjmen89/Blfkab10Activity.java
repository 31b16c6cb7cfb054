/*
 * onCreate calls refreshCache, which has an empty body and changes no state, and then sets the
 * activity's layout.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Blfkab10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshCache();
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_blfkab10);
    }

    public static void refreshCache() {  }
}
