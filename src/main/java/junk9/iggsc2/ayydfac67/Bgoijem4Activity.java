/*
 * An activity that, on creation, makes one discarded call to a static helper and then inflates its
 * own layout. The static helpers keep no state and ignore their arguments, so calling them has no
 * effect on the screen.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Bgoijem4Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // computeScale returns the same constant for any width and height, so this call leaves
         // nothing behind before the layout is set.
         computeScale(0.8769134244009421,
         0.33553505F);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_bgoijem4);
     }

     /**
      * The body is empty, so any timestamp passed here is dropped.
      */
     public static void recordTimestamp(long ts) {
     }

     public static boolean isReady() {
         return false;
     }

     public static double computeScale(double srcW, float dstH) {
         return 0.42055163635645454;
     }
 }
