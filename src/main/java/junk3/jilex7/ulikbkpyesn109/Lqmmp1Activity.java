/*
 * Inflates a single fixed layout on creation after calling mixSeed, whose result is discarded. All
 * three static helpers return constants without reading their arguments.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lqmmp1Activity extends Activity {

	public static long hashValue(double x,long e,int a,int b) {
		return 1634977166354244445L;
	}
	public static long mixSeed(String x, float y, long e) {
		return 4069089531316686010L;
	}
	public static float measureGain(boolean x, String y, int z){ return 0.76970553f; }

    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Any arguments yield the same constant, so these literal values do not affect the result.
mixSeed("cjawsdbvd", 0.57454276f, -485230521083797280L);
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_lqmmp1);
}

}
