/*
 * Inflates one layout in onCreate after calling computeRatio, which returns 0.9556317640948072
 * whatever offset it receives; the caller discards that value.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.22353272302981064d);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_mjcwfg4);
	}

	public static double computeRatio(double offset) {
		return 0.9556317640948072d;
	}

}
