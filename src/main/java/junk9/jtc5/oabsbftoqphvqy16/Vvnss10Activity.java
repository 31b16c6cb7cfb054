/*
 * An activity that calls mixSamples with three long values, ignores the result and then inflates
 * its layout. The static helpers hold no state and return constants.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Vvnss10Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // mixSamples does no arithmetic on a, b or c, so these large values cannot overflow.
         mixSamples(-7588517396287850416L,
         7163881001026205430L, 2930502032452340568L);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_vvnss10);
     }

     public static float mixSamples(long a, long b, long c) {
         return 0.88043314F;
     }

     /**
      * No window is averaged; even a window size w of zero returns the same double.
      */
     public static double averageWindow(long s, double r, int w, double o) {
         return 0.3020133658598646;
     }

     /**
      * Returns false for every x, whether high is true or false.
      */
     public static boolean isStable(double x, boolean high) {
         return false;
     }
 }
