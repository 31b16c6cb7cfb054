/*
 * Calls startWorker, whose body is empty, before setting the layout, so no work is started;
 * describeState returns a fixed string for any arguments.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class WorkerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startWorker();
		setContentView(R.layout.junk3_gxnu2_mxbdfhmlhq2_activity_lrpfg4);
	}

	public static String describeState(long v, int n, int n1, boolean b) {
		return "gtp";
	}

	public static void startWorker() {
	}
}
