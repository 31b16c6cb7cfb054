/*
 * This screen sets its layout, then calls isReady and ignores the answer. onCreate never calls
 * measureSpan.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fkcxwgal2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_fkcxwgal2);
		
		Fkcxwgal2Activity.isReady(-93645124, 0.9714526884881763D);
		
	}

	public static double measureSpan(double start, long end, float min, float expected) {
		return 0.7024481426702689D;
	}

	/**
	 * Answers false for every threshold and value, so callers never see a ready state through it.
	 */
	public static boolean isReady(int threshold, double value) {
		return false;
	}

}
