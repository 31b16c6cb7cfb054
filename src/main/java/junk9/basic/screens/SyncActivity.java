/*
 * An Android screen that passes a literal long to scheduleSync, an empty static method, during
 * onCreate and then sets its layout; measureDistance returns a constant for any input.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SyncActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	scheduleSync(-7142817115090366951L);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_ilgeryoxj5);

	}
	public static float measureDistance(String endId,String startNode){
		return 0.77317756f;
	}
	public static void scheduleSync(long endNode){
	}
}
