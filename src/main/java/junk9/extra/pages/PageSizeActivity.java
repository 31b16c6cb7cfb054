/*
 * An Android screen that calls getPageSize during onCreate, keeping none of the constant it
 * returns, and then sets its layout; computeChecksum and getDiscount also return fixed values.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class PageSizeActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
getPageSize();
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_twamesdqd9);
	}

	public static int getPageSize(){
		return 322319420;}

	public static int computeChecksum(long timeSize,int x,double currentOrder){
		return 759867437;}

	public static double getDiscount(){
		return 0.9470147117366738;}
}
