/*
 * Displays one fixed layout on creation. The static helpers hold no state and either return a
 * constant or do nothing. onCreate calls nextId first and discards its result.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Agacwjes4Activity extends Activity {

	public static int nextId(){return 1210909971 ;}
	public static int computeOffset(int x){ return -1320627538; }

	 public static double readRatio() {
		return 0.570908830696179;
	}
	 		public static void applyFlag(boolean value) { }
	 public static boolean isEnabled(String line) { return false; }
	
	
	

    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
nextId();
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_agacwjes4);
}

}
