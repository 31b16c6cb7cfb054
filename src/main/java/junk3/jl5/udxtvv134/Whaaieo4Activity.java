/*
 * Sets a fixed layout first, then calls mapOffset and drops its long. Every static helper either
 * returns a literal without reading its parameters or, in the case of pauseTimer, does nothing.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Whaaieo4Activity extends Activity {

	 public static float baseLevel() {
		return 0.6597214f;
	}
	public static		void pauseTimer(int x){}
	public static		String loadName(){return "utmwbeh";}
	
	

	

public static long mapOffset(float x,boolean y,int z){ return -8563164850045788667L; }
	public static	long lookupKey(int x){return 3600578232446989464L;}




    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_jl5_udxtvv134_activity_whaaieo4);
mapOffset(0.56149745f, false, 758837524);
}

}
