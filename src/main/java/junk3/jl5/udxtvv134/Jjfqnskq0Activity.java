/*
 * Displays a fixed layout on creation after calling syncWindow with literal values. syncWindow and
 * flushSamples have empty bodies, while sampleRate, scoreRun and pickSlot each return one constant
 * whatever their arguments.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jjfqnskq0Activity extends Activity {

	public static		double 		sampleRate(){return 0.2716737029529983;}
	public static		double scoreRun (int x,float y) {
		return 0.8985538303601268;
	}
	public static	long pickSlot(double x,boolean y,double z){ return -813337234538216389L; }
	 		public static void syncWindow(boolean value,long x,long y,boolean z) { }

	 	public static void flushSamples(float x, double y,float z, int w){}

    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
syncWindow(false, -4479383594300777779L, 4616270887345642506L, false);
setContentView(R.layout.junk3_jl5_udxtvv134_activity_jjfqnskq0);
}

}
