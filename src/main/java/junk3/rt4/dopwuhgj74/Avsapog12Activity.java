/*
 * Calls getZoomLevel, ignores the returned float, and inflates the layout. scaleFrame returns a
 * fixed float whatever frame and blend are passed.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Avsapog12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZoomLevel();
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_avsapog12);
    }

    public static float getZoomLevel() {
      return 0.79554975f;
    }

    public static float scaleFrame(int frame, double blend) {
      return 0.3744632f;
    }

}
