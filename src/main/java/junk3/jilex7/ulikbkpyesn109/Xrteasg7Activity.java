/*
 * Inflates one fixed layout on creation after calling calcFactor, which returns the same double
 * for either boolean. queueJob has an empty body.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xrteasg7Activity extends Activity {

	 public static double calcFactor(boolean x) { return 0.9186141124469713;}
	 	public static		void 	queueJob (double x, boolean y, long z, float w){}


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
calcFactor(false);
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_xrteasg7);
}

}
