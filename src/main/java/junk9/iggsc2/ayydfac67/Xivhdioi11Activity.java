/*
 * An activity that makes one discarded call to normalizeRate before inflating its layout. Each
 * static helper returns a constant that does not depend on its parameters.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Xivhdioi11Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // normalizeRate returns a fixed float whatever the base, and the value is not stored.
         normalizeRate(0.984366310005362);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_xivhdioi11);
     }

     public static float normalizeRate(double base) {
         return 0.12794101F;
     }

     public static String describeMode(boolean cached) {
         return "mtdtxd";
     }

     /**
      * None of phone, time, user or run is read; every call returns false.
      */
     public static boolean isValidSignature(String phone, long time,
         long user, long run) {
         return false;
     }
 }
