/*
 * An Android screen whose onCreate calls computeArea with literal values, keeps no result, then
 * inflates its layout. computeArea and getSubtitle return constants whatever they receive, and
 * notifyUser has an empty body.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class AreaActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
computeArea(0.2973308589388136,0.7021386526509752,0.6392187517299472,"bqssqhg");
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_tiqfmroxa6);
	}

	public static double computeArea(double estWidth,double height,double prevPrice,String title){
		return 0.8401945380181537;}

	public static void notifyUser(boolean flag,double currentOrder){
		}

	public static String getSubtitle(){
		return "wnqchbsu";}
}
