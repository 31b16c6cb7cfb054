/*
 * An activity that calls formatCode, ignores the string it returns and then inflates its layout.
 * None of the static helpers reads its arguments.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Jjnvbbqse9Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // formatCode returns one fixed string no matter what text, weights or salt it receives.
         formatCode("aib", 0.77626157F, -633896598,
         0.09780002F);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_jjnvbbqse9);
     }

     /**
      * Returns true for every pair, even when requested is true and supported is false.
      */
     public static boolean isCompatible(boolean requested, boolean supported) {
         return true;
     }

     public static boolean isSuppressed() {
         return false;
     }

     public static String formatCode(String p, float w, int salt,
         float x) {
         return "lclqrk";
     }
 }
