/*
 * An activity that calls averageSample, discards the result and then inflates its layout.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Wwdccs1Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // averageSample neither iterates nor divides, so a count of zero would still return the
         // same constant.
         averageSample("ctgvpysov", 239694038);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_wwdccs1);
     }

     public static double averageSample(String s, int count) {
         return 0.595461274186275;
     }

     /**
      * Returns false for every input, so no value is ever reported as in range.
      */
     public static boolean isWithinRange(double d, float ratio,
         int limit, long interval) {
         return false;
     }
 }
