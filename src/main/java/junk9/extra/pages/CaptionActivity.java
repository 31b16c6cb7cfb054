/*
 * An Android screen that calls buildCaption with literal arguments during onCreate and then sets
 * its layout; buildCaption returns the same string for any input.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CaptionActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
buildCaption(0.02487483246117761,"mmssai","pcjokjmmg");
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_hexwi5);
	}

	public static String buildCaption(double tax,String eventType,String prefix){
		return "urtojgjhtm";}
}
