/*
 * An activity that calls computeRetryDelay and then inflates its layout. Each static helper
 * returns a constant, or nothing, with no dependence on its inputs and no shared fields.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Hgqsbve9Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // The delay returned is discarded, and computeRetryDelay has no side effect.
         computeRetryDelay(0.3310547173707946,
         0.6894409622471399, -6065247923584935889L);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_hgqsbve9);
     }

     /**
      * The result is a fixed negative int, whatever the base, the last error or the time.
      */
     public static int computeRetryDelay(double base, double lastErr,
         long at) {
         return -571018743;
     }

     /**
      * The body is empty, so nothing is cleared whatever the source is.
      */
     public static void clearCache(boolean source) {
     }

     /**
      * The same long is returned for every baseTime and minTime, including when minTime exceeds
      * baseTime.
      */
     public static long getMaxTimeout(int baseTime, int minTime) {
         return 3071325147017515057L;
     }

     /**
      * Returns the same int on every call.
      */
     public static int getBatchSize() {
         return 427280590;
     }

     public static String buildLabel(float a, boolean b, double c, double d) {
         return "atlg";
     }
 }
