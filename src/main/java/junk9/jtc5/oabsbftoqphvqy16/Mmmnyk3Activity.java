/*
 * An activity that only inflates its layout when created. None of its static helpers is called
 * from onCreate, and each returns a fixed value without reading its arguments.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Mmmnyk3Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_mmmnyk3);
     }

     /**
      * Returns true for every key and pair of strings, including mismatched or null ones.
      */
     public static boolean isMatchingPair(long key, boolean pkey,
         String fwd, String revLet) {
         return true;
     }

     /**
      * No distance or speed enters the result; spd of zero gives the same long as any other value.
      */
     public static long computeDeadline(float spd, long dist) {
         return 2521217483335213236L;
     }

     public static double measureDelta(boolean a, String b) {
         return 0.13001814342909868;
     }

     /**
      * The limit is a fixed negative int and is the same on every call.
      */
     public static int getRetryLimit() {
         return -1666625435;
     }
 }
