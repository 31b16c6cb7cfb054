/*
 * An Android screen whose onCreate calls computeHash with a literal string and long, keeps no
 * result, then inflates its layout. computeHash derives nothing from its inputs and returns a
 * constant; the other helpers return fixed strings or have empty bodies.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class HashActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
computeHash("ibolpkjmbf",7704552665905499645L);
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_rwsvgtde3);
	}

	public static float computeHash(String eventType,long finalValue){
		return 0.2663344f;}

	public static String describeState(boolean flag){
		return "vfape";}

	public static String trimText(String tmpVal,int x){
		return "tsvdc";}

	public static String makeKey(long timeOffset){
		return "xrbwg";}

	public static void flushBuffer(){
		}
}
