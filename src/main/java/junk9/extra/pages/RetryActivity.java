/*
 * An Android screen whose onCreate calls countRetries with literal arguments and then sets its
 * layout. countRetries returns a constant and isAllowed always returns false; renderFrame,
 * clearCache and setVerbose have empty bodies, so nothing is stored between calls.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RetryActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
countRetries("mouhqwifai",0.7552556f,"mpjwearkec");
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_repxnrwnk2);
	}

	public static int countRetries(String tmpVal,float estValue,String prefix){
		return 1162704435;}

	public static void renderFrame(double discountRate,float imgWidth){
		}

	public static boolean isAllowed(String eventType){
		return false;}

	public static void clearCache(){
		}

	public static void setVerbose(boolean flag){
		}
}
