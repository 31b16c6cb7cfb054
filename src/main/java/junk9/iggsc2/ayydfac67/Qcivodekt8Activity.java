/*
 * An activity that passes a key, a value and a bias to storeRecord, which has an empty body, and
 * then inflates its layout. The other helpers return fixed values.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Qcivodekt8Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Nothing is stored, because storeRecord does no work with its arguments.
         storeRecord("tsssns", 444256562008864515L,
         0.112262785F);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_qcivodekt8);
     }

     public static boolean isActive() {
         return true;
     }

     /**
      * Returns false for every age, size and third input, so nothing is ever reported as expired.
      */
     public static boolean isExpired(float maxAge, int populationSz,
         double pluck) {
         return false;
     }

     /**
      * No ratio is formed from key, v or d2; the result is a fixed float.
      */
     public static float measureRatio(String key, long v, double d2) {
         return 0.22187412F;
     }

     public static void storeRecord(String k, long v, float bias) {
     }
 }
