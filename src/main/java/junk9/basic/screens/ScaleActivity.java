/*
 * An Android screen that only restores base state and inflates its layout; computeScale is not
 * called from onCreate and returns a fixed float whatever its arguments.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScaleActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_plpcd1);

	}
	public static float computeScale(boolean channel,int x,float opacity,float estValue){
		return 0.57558894f;
	}
}
