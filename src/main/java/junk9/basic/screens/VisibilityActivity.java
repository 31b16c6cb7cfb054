/*
 * An Android screen that calls isVisible with true before setting its layout; isVisible returns
 * false for either flag value, and computeAlpha returns a constant.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class VisibilityActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	isVisible(true);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_yvvuufy0);

	}
	public static float computeAlpha(int x,int y){
		return 0.95324445f;
	}
	public static boolean isVisible(boolean flag){
		return false;
	}
}
