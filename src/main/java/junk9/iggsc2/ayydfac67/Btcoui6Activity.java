/*
 * An activity that calls applyFlag and then inflates its layout; the helpers keep no shared state.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Btcoui6Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // applyFlag has an empty body, so passing false changes nothing.
         applyFlag(false);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_btcoui6);
     }

     public static void applyFlag(boolean enabled) {
     }

     /**
      * Returns the same string for every base and salt, including a null base.
      */
     public static String deriveKey(String base, long salt) {
         return "kdf";
     }
 }
