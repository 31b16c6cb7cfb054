/*
 * Shows a fixed layout when created. storeRecord has an empty body, so the call with four literal
 * values stores nothing, and verifyToken returns false for every input.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wsqnxncl3Activity extends Activity {

	 public static boolean verifyToken( long x,String y,float e,long z){ return false; }
		public static		void storeRecord(long x, long y, long z, String w){}


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
storeRecord(-665741197408345000L, 298936354070187215L, 1147303985450173133L, "djbtvvpc");
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_wsqnxncl3);
}

}
