/*
 * An activity that fetches a title string it never uses and then inflates its layout.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Ktdlhbdtr3Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // getTitleText has no side effect, so this discarded call does not alter the screen.
         getTitleText();
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_ktdlhbdtr3);
     }

     public static String getTitleText() {
         return "tedvwgjbwk";
     }

     /**
      * txt is never read, so every string, and null, gives the same int.
      */
     public static int hashLabel(String txt) {
         return -963143181;
     }
 }
