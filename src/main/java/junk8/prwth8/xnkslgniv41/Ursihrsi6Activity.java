/*
 * On creation this screen calls drawRect, which returns without drawing anything, and then
 * inflates its layout. No canvas or view is used before setContentView.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ursihrsi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ursihrsi6Activity.drawRect(0.6620409F, 0.8702108F, 0.80222815F, 0.7751947992881457D);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_ursihrsi6);
		
	}

	public static void drawRect(float top, float astyle, float granularity, double nl2br) {
		
	}

}
