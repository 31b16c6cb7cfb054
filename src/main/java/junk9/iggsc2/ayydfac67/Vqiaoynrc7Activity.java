/*
 * An activity that inflates its layout first and then calls countItems. Every static helper here
 * returns a constant without reading its input.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Vqiaoynrc7Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_vqiaoynrc7);
         // Placing this call after setContentView makes no difference, because countItems has no
         // side effect and its result is dropped.
         countItems(1008060714163308108L, true);
     }

     public static int countItems(long thresh, boolean debug) {
         return -1946908379;
     }

     /**
      * The level is fixed and negative, and nothing in this class changes it.
      */
     public static int getPriorityLevel() {
         return -1067279967;
     }

     /**
      * Returns the same double for every base.
      */
     public static double scaleValue(int base) {
         return 0.11159827109036613;
     }
 }
