/*
 * An activity that calls isThresholdMet, ignores the answer and then inflates its layout.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Ggtrpvil7Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // isThresholdMet returns true for any input, so this call has no effect.
         isThresholdMet(0.30703028739593186);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_ggtrpvil7);
     }

     public static boolean isThresholdMet(double input) {
         return true;
     }

     /**
      * Returns the same code on every call.
      */
     public static String getRegionCode() {
         return "qnbhuhrg";
     }
 }
