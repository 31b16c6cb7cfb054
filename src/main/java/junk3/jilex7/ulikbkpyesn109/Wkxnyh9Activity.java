/*
 * Inflates a single fixed layout on creation, preceded by a call to countItems whose constant int
 * result is discarded.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wkxnyh9Activity extends Activity {

	public static		String 	labelFor(double x){ return "nbhys"; }
		public static int countItems(){
		return -1356488872;
	}

    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
countItems();
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_wkxnyh9);
}

}
