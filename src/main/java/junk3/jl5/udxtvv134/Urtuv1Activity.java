/*
 * Shows a fixed layout when created, after calling primeCache, whose body is empty. estimateCost
 * returns the same double for every input.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Urtuv1Activity extends Activity {

	public static	void 	primeCache (long x, boolean y,int z){}
	public static		double estimateCost(int a,long b){ return 0.011698384558682329; }


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
primeCache(1136407693885692026L, true, 983454206);
setContentView(R.layout.junk3_jl5_udxtvv134_activity_urtuv1);
}

}
