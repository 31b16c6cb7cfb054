/*
 * On creation, the activity checks a token, discards the result and inflates its layout. Each
 * static helper returns a fixed value, or nothing, whatever it is given.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Dtgxjvl2Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // checkToken returns true for every expected value and token, and this result is not
         // read.
         checkToken(-7444698785818401871L,
         "jwqrnajw");
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_dtgxjvl2);
     }

     /**
      * None of the three inputs affects the result; it is always the same long.
      */
     public static long computeChecksum(long seedVal, String s, float threshold) {
         return 4761704886061627437L;
     }

     public static boolean checkToken(long expected, String token) {
         return true;
     }

     /**
      * The body is empty, so these four readings are discarded.
      */
     public static void reportMetrics(double cpu, long rssKb,
         float battery, double uptime) {
     }

     public static String getLabel() {
         return "kfoeflvbl";
     }
 }
