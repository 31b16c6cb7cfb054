/*
 * An Android screen that, while being created, calls a static check that always returns false,
 * keeps nothing from it, then inflates its layout.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class EnabledCheckActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	isEnabled();
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_cikvheebh6);

	}
	public static boolean isEnabled(){
		return false;
	}
}
