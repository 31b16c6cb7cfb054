/*
 * On creation, the activity calls estimateWeight and then inflates its layout. The static helpers
 * share no state, and each returns a constant, or nothing, independent of its inputs.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Nyjvt10Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // estimateWeight returns a fixed float for any rate, base and text, and the value is
         // dropped here.
         estimateWeight(0.39820605861719727,
         2300034835512474130L, "rjncsps");
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_nyjvt10);
     }

     public static float estimateWeight(double rate, long base,
         String txt) {
         return 0.32037568F;
     }

     /**
      * Returns false for every input, so no count or limit ever makes a caller eligible.
      */
     public static boolean isEligible(int count, boolean tos,
         long limit, int minCount) {
         return false;
     }

     public static void flushBuffer(double n) {
     }

     /**
      * Both flags and the text are ignored, so the score is always the same.
      */
     public static float scoreInput(boolean yes, String txt,
         boolean flag) {
         return 0.5578504F;
     }
 }
