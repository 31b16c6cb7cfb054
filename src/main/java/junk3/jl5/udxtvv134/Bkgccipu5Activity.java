/*
 * Sets a fixed layout first and only then calls acceptInput, which returns true for any arguments
 * and whose result is dropped. The other static helpers return literals without reading their
 * parameters.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bkgccipu5Activity extends Activity {

	 public static float tuneGain(float x, boolean y, boolean z, long e){ return 0.36536813f; }
	 public static		String 	nameOfKey (double x){return "srnkswy";}
	 	public static float blendLevel(double x, double y,String z,double w){ return 0.56291825f; }

	public static boolean acceptInput( double x, String y) {
		return true;
	}
	
	

	
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_jl5_udxtvv134_activity_bkgccipu5);
acceptInput(0.99947466848134, "lsybttpb");
}

}
