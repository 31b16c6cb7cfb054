/*
 * Calls getCropMode, discards the value, then inflates the layout. The crop helpers keep no state:
 * resetCrop does nothing, and validateCrop, describeCrop and computeCropArea ignore every argument
 * and return fixed literals.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rptfhwcqb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCropMode();
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_rptfhwcqb3);
    }

    public static int validateCrop(boolean cropSquare, String identifier, long version, String tag) {
      return -1409303174;
    }

    public static void resetCrop() {
    }

    public static int getCropMode() {
      return 963566734;
    }

    public static String describeCrop(float diagonal, long epoch) {
      return "pygmykn";
    }

    public static long computeCropArea(double index, float scale) {
      return 1481954676624083527L;
    }

}
