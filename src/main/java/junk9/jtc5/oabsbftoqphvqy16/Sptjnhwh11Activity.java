/*
 * An activity that looks up a timestamp, discards it and then inflates its layout. Each static
 * helper returns a constant.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Sptjnhwh11Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // lookupTimestamp returns the same long for any key, and with fatal false or true it
         // never throws.
         lookupTimestamp("kwt", false);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_sptjnhwh11);
     }

     /**
      * Returns true for every role, hash and value.
      */
     public static boolean isSupported(String role, long hash,
         String val) {
         return true;
     }

     public static int getMaxRetries() {
         return 1984736373;
     }

     public static long lookupTimestamp(String key, boolean fatal) {
         return 2385249897173092793L;
     }
 }
