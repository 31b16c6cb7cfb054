/*
 * An activity that calls nextSequence once and then inflates its layout; no counter is held.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Cqlekki5Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // nextSequence keeps no state, so repeated calls return the same long and never advance.
         nextSequence(false);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_cqlekki5);
     }

     public static long nextSequence(boolean flag) {
         return -3006526237427539647L;
     }

     /**
      * Returns the same tag on every call.
      */
     public static String getSessionTag() {
         return "tao";
     }
 }
