/*
 * Inflates one fixed layout on creation after calling prepareBuffer, which has an empty body. The
 * other static helpers return constants regardless of their parameters.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hqeqwgcv3Activity extends Activity {

	public static	double 		normalizeWeight(float x){return 0.5700666008017198;}
	 	public static long joinHash(String x, String y, float e) {
		return 5599568015340218467L;
	}

	public static void prepareBuffer() {
	}
	public static		String readTitle(){ return "jbkyaf"; }


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
prepareBuffer();
setContentView(R.layout.junk3_jl5_udxtvv134_activity_hqeqwgcv3);
}

}
