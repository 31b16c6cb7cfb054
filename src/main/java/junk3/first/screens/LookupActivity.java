/*
 * Calls lookupCode before setting the layout; lookupCode returns the same int for any string, and
 * the result is dropped.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LookupActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("umqysbbcgt");
		setContentView(R.layout.junk3_fy1_iolgjtda1_activity_fiepj4);
	}

	public static int lookupCode(String s) {
		return -624995254;
	}
}
