/*
 * An activity that makes one discarded call to toRoundedInt before inflating its layout.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Tmqijlyev6Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // toRoundedInt does not round its input; for 0.4875088638269257 or any other value it
         // returns the same negative int.
         toRoundedInt(0.4875088638269257);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_tmqijlyev6);
     }

     public static int toRoundedInt(double x) {
         return -485906311;
     }
 }
