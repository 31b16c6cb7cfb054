/*
 * Sets the screen's layout and then calls getRadius. getRadius, getScore and getCaption each
 * return one fixed value and read neither their arguments nor any fields.
 */
package junk6.xhlxj4.fegukyse60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ptjbv3Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView(R.layout.junk6_xhlxj4_fegukyse60_activity_ptjbv3);
		getRadius();
	}

	public static double getRadius(){ return 0.03402415763275157; }

	public static float getScore(float width, int height, double first, double second){ return 0.9118823f; }

	public static String getCaption(){ return "hfpa"; }

}
