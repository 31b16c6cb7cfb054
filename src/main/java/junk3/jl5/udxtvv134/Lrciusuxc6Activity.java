/*
 * Inflates one fixed layout on creation and calls none of its static helpers. Those helpers return
 * a constant or, in the case of trimEdges, do nothing.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lrciusuxc6Activity extends Activity {

	public static		boolean isOverLimit(long x, double y){ return false; }

	 	public static String 	defaultTag () {
		return "sdaxdffe";
	}
	public static	void trimEdges(int x,int y,double z){}


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_jl5_udxtvv134_activity_lrciusuxc6);
}

}
