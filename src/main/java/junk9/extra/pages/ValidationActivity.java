/*
 * An Android screen that calls isValid with a literal int before inflating its layout; isValid
 * returns true for every input, while computeRadius and parseAmount return fixed values whatever
 * they receive.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ValidationActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
isValid(540968637);
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_ixlccmj7);
	}

	public static float computeRadius(float estValue,int x,float opacity){
		return 0.42272198f;}

	public static boolean isValid(int x){
		return true;}

	public static double parseAmount(String tmpVal){
		return 0.08068991054019459;}
}
