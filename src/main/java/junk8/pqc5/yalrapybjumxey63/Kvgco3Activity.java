/*
 * On creation this screen calls buildCode, drops the string it returns, and then inflates its
 * layout.
 */
package junk8.pqc5.yalrapybjumxey63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kvgco3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kvgco3Activity.buildCode(0.8372509F);
		setContentView(R.layout.junk8_pqc5_yalrapybjumxey63_activity_kvgco3);
	}

	public static int getCount() {
		return 341756604;
	}

	/**
	 * factor is never read, so every call returns the same string literal.
	 */
	public static String buildCode(float factor) {
		return "dsrmdmt";
	}

}
