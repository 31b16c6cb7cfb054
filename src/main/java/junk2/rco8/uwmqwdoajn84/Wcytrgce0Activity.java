/*
 * Activity that calls tag() with a fixed id, getting the same string for any id, then inflates its
 * layout.
 */
package junk2.rco8.uwmqwdoajn84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wcytrgce0Activity extends Activity
{
	public static String tag(int id)
	{
		return "fsyvqig";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String level = tag(1445478365);
		setContentView(R.layout.junk2_rco8_uwmqwdoajn84_activity_wcytrgce0);
	}
}
