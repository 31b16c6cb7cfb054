/*
 * An Android screen that calls fetchTitle in onCreate, keeps none of the fixed string it returns,
 * then sets its layout; checkStatus returns false for every input.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TitleActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	fetchTitle();
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_hhtmfa9);

	}
	public static boolean checkStatus(boolean channel,double estValue,int x){
		return false;
	}
	public static String fetchTitle(){
		return "uvfms";
	}
}
