/*
 * An Android screen that calls isInRange with two literal floats before inflating its layout;
 * isInRange returns true whatever it is given, and getDeadline and computeFee return constants.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RangeActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
isInRange(0.7226113f,0.17299843f);
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_oasdssye0);
	}

	public static long getDeadline(){
		return 7128164061628117395L;}

	public static boolean isInRange(float estValue,float imgWidth){
		return true;}

	public static double computeFee(int x,long finalValue,String address){
		return 0.27435204288480675;}
}
