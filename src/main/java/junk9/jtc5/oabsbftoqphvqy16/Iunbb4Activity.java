/*
 * An activity that calls scaleRatio once, discards the result and then inflates its layout. The
 * formatting helpers return fixed strings that do not depend on their input.
 */
package junk9.jtc5.oabsbftoqphvqy16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

 public class Iunbb4Activity extends Activity {
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // scaleRatio does not divide, so a den of zero would not fail; it returns the same float
         // every time.
         scaleRatio(-596969144, 0.6581042188077981);
         setContentView(R.layout.junk9_jtc5_oabsbftoqphvqy16_activity_iunbb4);
     }

     public static float scaleRatio(int n, double den) {
         return 0.8503672F;
     }

     /**
      * The seed is constant, so each call yields the same long.
      */
     public static long getSeedValue() {
         return -5615240399176349235L;
     }

     public static String formatHeader(String code) {
         return "hkkthqi";
     }

     /**
      * Returns the same string for every n.
      */
     public static String describeCode(int n) {
         return "ripbn";
     }

     /**
      * None of the four arguments appears in the result, which is always one fixed string.
      */
     public static String formatMessage(double d2, float f, String
        s, int u) {
         return "nies";
     }
 }
