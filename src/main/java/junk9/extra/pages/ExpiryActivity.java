/*
 * An Android screen that inflates its layout first and only afterwards calls computeExpiry, which
 * reads none of its three arguments and returns a fixed long.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ExpiryActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_nmkso8);
computeExpiry(1711318946513664096L,6763591718136503943L,0.8398968f);	}

	public static long computeExpiry(long finalValue,long prevValue,float estValue){
		return 1770546296844598366L;}
}
