/*
 * Sets the layout on creation and then calls baseOffset, which returns a fixed float that is not
 * stored.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_oogtr3);
		baseOffset();
	}

	public static float baseOffset() {
		return 0.053458393f;
	}
}
