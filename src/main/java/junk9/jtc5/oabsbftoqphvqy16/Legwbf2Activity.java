/*
 * An activity that passes three strings and a flag to logEvent and then inflates its layout.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Legwbf2Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // logEvent has an empty body, so these values are not written anywhere.
         logEvent("oaino", "upxeqd",
         "kogcdcjkg", true);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_legwbf2);
     }

     public static void logEvent(String x, String y, String z, boolean flag) {
     }
 }
