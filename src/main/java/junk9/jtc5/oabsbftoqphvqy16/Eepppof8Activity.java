/*
 * An activity that calls estimateLatency with fixed inputs, drops the result and then inflates its
 * layout. Every static helper returns a constant regardless of what it is passed.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Eepppof8Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // estimateLatency returns one double for any timestamp, drop rate, size or text.
         estimateLatency(3201986415982513837L,
         0.8857245F, 0.46594424438965465,
         "lappnm");
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_eepppof8);
     }

     public static double estimateLatency(long ts, float dropRate,
         double mtu, String txt) {
         return 0.9984387368779686;
     }

     /**
      * Returns false for every strictness setting and retry count.
      */
     public static boolean isAllowedRetry(boolean isStrict, double retries) {
         return false;
     }

     public static boolean isSyncRequire(long ts, float pct) {
         return false;
     }

     /**
      * Returns the same int whatever a and b are, even when the two strings are equal, so the
      * result does not reflect their order.
      */
     public static int compareVersions(String a, String b) {
         return -411712062;
     }
 }
