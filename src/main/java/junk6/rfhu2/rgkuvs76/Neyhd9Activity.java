/*
 * Calls getOpacity before inflating the screen's layout. getOpacity returns the same float for any
 * offset, gain or duration, and the class keeps no fields.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Neyhd9Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getOpacity(-1347389556, 0.8033772f, 0.41116490829659913);
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_neyhd9);
	}

	public static float getOpacity(int offset, float gain, double duration){ return 0.55175644f; }

}
