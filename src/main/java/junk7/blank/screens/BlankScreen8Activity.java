/*
 * Sets its layout right after the base onCreate. checkFlag returns true for every delta, prefix
 * and weight.
 */
package junk7.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BlankScreen8Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ydkkev8_ayqarxdsac71_activity_ffpdl8);
	}

	public static boolean checkFlag(double delta, String prefix, float weight) {
		return true;
	}

}
