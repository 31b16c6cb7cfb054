/*
 * Only inflates this screen's layout; its one static helper, getVersionCode, returns the same long
 * whether includeBuild is true or false.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vgybynipf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_vgybynipf0);
    }

    public static long getVersionCode(boolean includeBuild) {
      return 4638033196301394038L;
    }

}
