/*
 * An activity that makes one discarded conversion call before inflating its layout.
 */
package junk9.iggsc2.ayydfac67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Sslsbqvne0Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // convertUnit returns the same float for any input, so this call has no effect.
         convertUnit(0.9015535344406577);
         setContentView(R.layout.junk9_iggsc2_ayydfac67_activity_sslsbqvne0);
     }

     public static float convertUnit(double x) {
         return 0.85587597F;
     }
 }
