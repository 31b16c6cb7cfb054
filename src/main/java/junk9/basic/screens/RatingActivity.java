/*
 * An Android screen that calls getRating during onCreate, keeps none of the fixed float it
 * returns, then sets its layout; showMessage has an empty body.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RatingActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	getRating();
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_nqtwk3);

	}
	public static void showMessage(String id){
	}
	public static float getRating(){
		return 0.84262896f;
	}
}
