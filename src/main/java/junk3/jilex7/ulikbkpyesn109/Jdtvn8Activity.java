/*
 * Shows one fixed layout when created, after calling scaleFactor with literal arguments and
 * dropping its result.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jdtvn8Activity extends Activity {

	 /**
	  * Returns the same double for every combination of arguments, so the call in onCreate has no
	  * effect on what is shown.
	  */
	 public static double scaleFactor(boolean flag, float x, String y){ return 0.3208080793939989; }
	public static 
	long computeStamp(String x,boolean y,double z){ return -8241162884854758315L; }
		public static		void resetState (boolean x){}


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleFactor(false, 0.79635274f, "ossj");
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_jdtvn8);
}

}
