/*
 * Passes two long values to getPriority and then sets the screen's layout. Each of the four static
 * helpers returns one constant: checkLimit yields true for any input, and getPriority ignores the
 * width and height it is given.
 */
package junk6.rfhu2.rgkuvs76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qlfiynee6Activity extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getPriority(-7720185549602816184L, 473756433060695096L);
		setContentView(R.layout.junk6_rfhu2_rgkuvs76_activity_qlfiynee6);
	}

	public static String buildCaption(long id, boolean first, boolean second, String text){ return "yraufva"; }

	public static boolean checkLimit(float value, String name, float offset, long index){ return true; }

	public static int getPriority(long width, long height){ return -1717694737; }

	public static double getWeight(float index, boolean data){ return 0.892222083589424; }

}
