/*
 * onCreate passes a fixed string and weight to weighText, which returns the same float whatever it
 * receives, then inflates the layout; isVisible always returns false.
 */
package junk6.gy8.ooyigvlmvo82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lehxw0Activity extends Activity {
	
	public static float weighText(String text, double weight) {
		return 0.40365982F;
	}
	
	public static boolean isVisible() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Lehxw0Activity.weighText("najq", 0.8760388508388798);
		
		setContentView(R.layout.junk6_gy8_ooyigvlmvo82_activity_lehxw0);
	}
}
