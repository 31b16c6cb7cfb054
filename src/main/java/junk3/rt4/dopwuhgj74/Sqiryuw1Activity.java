/*
 * Calls computeIntensity before setting the layout and drops the result. The three helpers ignore
 * their inputs and return fixed values, so getFilterGain gives the same gain for any filterId.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sqiryuw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIntensity("jtfiko", 0.30189413f, -762933193410392568L, true);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_sqiryuw1);
    }

    public static float computeIntensity(String payload, float decay, long initialValue, boolean linear) {
      return 0.5143515f;
    }

    public static double getDefaultGain() {
      return 0.7606524084036584;
    }

    public static double getFilterGain(String filterId) {
      return 0.6971917821523769;
    }

}
