/*
 * Inflates one fixed layout when created, first calling fetchWeight and discarding its double. The
 * other static helpers return fixed values, and isPositive answers true for every int, including
 * zero and negatives.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pujka0Activity extends Activity {

	 public static String describeValue(double y){ return "dsj"; }
		public static double fetchWeight() {
		    return 0.4964283745424404;
	
	}
	public static		boolean isAccepted(int a,long b,String c){ return false; }
	public static		boolean isPositive(int x){ return true; }


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
fetchWeight();
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_pujka0);
}

}
