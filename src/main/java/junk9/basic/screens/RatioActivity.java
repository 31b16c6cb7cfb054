/*
 * An Android screen whose onCreate passes literal arguments to computeRatio before inflating its
 * layout. All three static helpers ignore their parameters: computeRatio and countItems return
 * fixed constants, and applyFilter has an empty body.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RatioActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	computeRatio (0.06835301023316054,101829127,-2101010734657685419L,-5085440058667394062L);
		
		setContentView(R.layout.junk9_dxgs1_hdcsiv83_activity_egurocqsg2);

	}
	public static float computeRatio(double dec,int result,long resultOffset,long resultSize){
		return 0.28016096f;
	}
	public static void applyFilter(String name,boolean flag,double currentOrder){
	}
	public static int countItems(String name,int currentOrder){
		return 1743420999;
	}
}
