/*
 * onCreate calls scaleAmount, which returns a constant rather than scaling its argument, then sets
 * the layout; isSupported returns true for any format, null included.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xwukk4Activity extends Activity {
	
	public static double scaleAmount(double amount) {
		return 0.6417246158248808;
	}
	
	public static boolean isSupported(String format) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Xwukk4Activity.scaleAmount(0.8492243852997092);
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_xwukk4);
	}
}
