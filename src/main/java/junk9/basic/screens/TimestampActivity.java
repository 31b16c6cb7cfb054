/*
 * An Android screen whose onCreate passes a literal long to updateTimestamp, a static method with
 * an empty body, and then inflates its layout.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TimestampActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	updateTimestamp(-5537824411878047676L);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_tiihorvn4);

	}
	public static void updateTimestamp(long endIndex){
	}
}
