/*
 * This screen inflates its layout and then calls showCaption, which returns without touching any
 * view. The two preview getters each return a fixed number.
 */
package junk8.prwth8.xnkslgniv41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fefcj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_prwth8_xnkslgniv41_activity_fefcj9);
		
		Fefcj9Activity.showCaption("xhibq", 0.17046195F);
		
	}

	public static int getPreviewWidth() {
		return 73848020;
	}

	/**
	 * A fixed negative value, while getPreviewWidth gives a positive one. Neither reads any state.
	 */
	public static int getPreviewHeight() {
		return -266714322;
	}

	public static void showCaption(String newMode, float dashTime) {
		
	}

}
