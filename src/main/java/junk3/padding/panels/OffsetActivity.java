/*
 * An activity that calls a static offset measurement during creation, discards the double and sets
 * its layout; the other static getters return fixed numbers.
 */
package junk3.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureOffset(-2094126825);

		setContentView(R.layout.junk3_ontagt0_yndsqe136_activity_drsxlwkgp2);
	}

	public static double getWidth() {
		return 0.5680077933028598;
	}

	/**
	 * The text is never parsed; any string, including null or empty, yields the same long.
	 */
	public static long parseTimeout(String text) {
		return 8545965308061122098L;
	}

	public static float getAlpha() {
		return 0.8638576F;
	}

	public static double measureOffset(int count) {
		return 0.20773120738489104;
	}
}
