/*
 * An activity that inflates its layout first and then makes one discarded call to isOverLimit. The
 * helpers read none of their arguments.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Gokwnbh0Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_gokwnbh0);
         // isOverLimit returns false for any rate, and the value is not kept.
         isOverLimit(0.739908759958752);
     }

     /**
      * Both the flag and the ratio are ignored, so the factor is always the same double.
      */
     public static double getWeightFactor(boolean quality, float ratio) {
         return 0.4187726588790227;
     }

     public static boolean isOverLimit(double rate) {
         return false;
     }

     /**
      * Neither flag nor delta is read; every call returns the same int.
      */
     public static int computeOffset(boolean early, boolean warn, float delta) {
         return 2048031135;
     }
 }
