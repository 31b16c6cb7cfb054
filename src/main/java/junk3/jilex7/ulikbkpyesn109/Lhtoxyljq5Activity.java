/*
 * Inflates one fixed layout on creation. Each static helper ignores its parameters and returns a
 * literal, and onCreate calls readCount(true) beforehand and discards the value.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lhtoxyljq5Activity extends Activity {

	public static long sumTotal(double x, double y,double z,boolean f) {
		return -8254384230854453411L;
	}
	public static		boolean checkMatch(boolean x,String y,boolean z){ return false;}
	public static		float weightOf(double x,boolean y,float z,long e){ return 0.89516664f; }
	public static long readCount(boolean x) {
		return -8188349353466429018L;
	}
	public static		String buildLabel(int a,int b){ return "qji"; }



@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The returned long is dropped, so the argument passed here changes nothing.
readCount(true);
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_lhtoxyljq5);
}

}
