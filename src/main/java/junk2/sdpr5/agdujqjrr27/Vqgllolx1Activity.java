/*
 * Activity that calls scale() with a fixed long and factor and then sets its content view.
 * scale(), active() and ok() each return a constant independent of their arguments.
 */
package junk2.sdpr5.agdujqjrr27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vqgllolx1Activity extends Activity
{
	public static float scale(long d, double factor)
	{
		return 0.7856645f;
	}

	public static boolean active()
	{
		return true;
	}

	public static boolean ok(int w, long c)
	{
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		float level = scale(-7837445680438222191L, 0.2891145835117179);
		setContentView(R.layout.junk2_sdpr5_agdujqjrr27_activity_vqgllolx1);
	}
}
