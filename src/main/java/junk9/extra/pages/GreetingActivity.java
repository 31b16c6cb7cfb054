/*
 * An Android screen that sets its layout and then calls buildGreeting with literal arguments,
 * keeping no result. None of the four static helpers reads its parameters; isReady always returns
 * true and the rest return fixed values.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class GreetingActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_dpjyytn1);
buildGreeting(-6854006430727521476L,"cmhav","tkmb",0.48366159694702937);
	}

	public static boolean isReady(){
		return true;
	}

	public static float computeDelay(int x,float estValue,boolean channel,double finalValue){
		return 0.7376242f;}

	public static String buildGreeting(long finalValue,String eventType,String tmpVal,double discountRate){
		return "mgjlrwy";}

	public static String buildToken(float estValue,long finalValue,boolean flag){
		return "pushqo";}
}
