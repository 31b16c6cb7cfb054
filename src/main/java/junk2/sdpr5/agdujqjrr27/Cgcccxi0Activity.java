/*
 * Activity that reads the fixed double from rate() and then sets its content view from the
 * package's layout resource.
 */
package junk2.sdpr5.agdujqjrr27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cgcccxi0Activity extends Activity
{
	public static double rate()
	{
		return 0.44255396408142433;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		double level = rate();
		setContentView(R.layout.junk2_sdpr5_agdujqjrr27_activity_cgcccxi0);
	}
}
