/*
 * An Android screen that calls estimateWeight before inflating its layout. The three static
 * helpers ignore their arguments: estimateWeight and calculateTotal return constants and logEvent
 * has an empty body, so they share no state.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class WeightEstimateActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	estimateWeight(true);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_irwjfl7);

	}
	public static int calculateTotal(int currentOrder,boolean flag,long timeOffset,long timeSize){
		return 950510792;
	}
	public static void logEvent(String eventType,boolean isValid,int x,String id){
	}
	public static float estimateWeight(boolean isValid){
		return 0.20832056f;
	}
}
