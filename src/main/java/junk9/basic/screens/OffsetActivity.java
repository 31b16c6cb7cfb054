/*
 * An Android screen whose onCreate calls computeOffset with two literal ints, keeps no result, and
 * then inflates its layout; both static helpers return fixed constants whatever arguments they
 * receive.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class OffsetActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	computeOffset(-887217371,-446669761);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_sixakiie10);

	}
	public static int resolveCode(String description,double numModifiers,String someName,long counter){
		return -228094933;
	}
	public static float computeOffset(int i,int j){
		return 0.49569422f;
	}
}
