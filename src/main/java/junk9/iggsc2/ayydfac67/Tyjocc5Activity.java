/*
 * An activity that calls computeDuration, ignores the result and then inflates its layout. Neither
 * static helper does arithmetic on its inputs.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Tyjocc5Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // The returned duration is not used, and computeDuration has no side effect.
         computeDuration(365943430, -1731520321,
         -8374496529967721273L);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_tyjocc5);
     }

     /**
      * No subtraction or scaling takes place, so the result is the same long whichever of end and
      * start is larger.
      */
     public static long computeDuration(int end, int start,
         long scale) {
         return 762991514787276275L;
     }

     /**
      * All four inputs are ignored, and the result is always the same float.
      */
     public static float calculateWeight(int age, boolean distinct,
         double rand, int size) {
         return 0.5306677F;
     }
 }
