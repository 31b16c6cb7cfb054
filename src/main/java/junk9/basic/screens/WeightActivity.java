/*
 * An Android screen whose onCreate calls calculateWeight with literal arguments and then inflates
 * its layout. Neither static helper reads its parameters; each returns a fixed value, so the call
 * changes no state.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class WeightActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	calculateWeight(true,"bpupbjlf",0.697144576258869);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_vqdjxmln8);

	}
	public static double calculateWeight(boolean isValid,String someName,double discountRate){
		return 0.47060836647069726;
	}
	public static String formatLabel(double discountRate,String eventType,float density){
		return "cvgtvmk";
	}
}
