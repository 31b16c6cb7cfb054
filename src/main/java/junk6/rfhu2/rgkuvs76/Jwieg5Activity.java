/*
 * Sets the screen's layout first and then calls applySetting in onCreate. applySetting has an
 * empty body, and the other two static helpers return constants, so no argument affects any
 * result.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jwieg5Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_jwieg5);
		applySetting(0.9045457f, 901869223, "ndm");
	}

	public static void applySetting(float index, int value, String flag){  }

	public static int getOffset(int position, String key){ return -756046255; }

	public static String getHeaderText(){ return "ublhjp"; }

}
