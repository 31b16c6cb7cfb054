/*
 * Calls getStamp before setContentView in onCreate. The four static helpers read no fields and
 * return constants; isExpired gives false for every height and length, and getSeed takes no input
 * at all.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tidkngujf3Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getStamp(0.9562953355609426, true, 0.81781125f);
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_tidkngujf3);
	}

	public static boolean isExpired(float height, long length){ return false; }

	public static long getStamp(double data, boolean enabled, float scale){ return -6162749427499514947L; }

	public static int getCode(double mult){ return -1942521865; }

	public static long getSeed(){ return 1857735686893425248L; }

}
