/*
 * Activity that inflates its layout on creation and then calls the static check helper, which
 * returns one fixed integer for any name and flags passed.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hfcytkwo5Activity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_hfcytkwo5);
		check("iowcptdubx", false, false);
	}

	public static void update(long id, double count)
	{
	}

	public static int check(String name, boolean valid, boolean flag)
	{
		return -1030345576;
	}

}
