/*
 * An activity that calls resetState, which does nothing, and then inflates its layout. The other
 * static helpers return fixed values and share no fields with one another.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Ftlteqxkl1Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // resetState has an empty body, so no state is cleared before the layout is inflated.
         resetState();
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_ftlteqxkl1);
     }

     /**
      * All four parameters are ignored, and the same long comes back every time.
      */
     public static long readTimestamp(float f, String clz, boolean err,
         float num) {
         return 6674026963456738705L;
     }

     public static long getStartOffset() {
         return -1038634865560598826L;
     }

     public static void resetState() {
     }

     /**
      * raw is never read, so null, empty and numeric text all yield the same int.
      */
     public static int parseCount(String raw) {
         return 1424487482;
     }

     /**
      * Returns false for every input, so no x is ever treated as within bounds.
      */
     public static boolean isWithinBounds(long x, float thr,
         float mul, float power) {
         return false;
     }
 }
