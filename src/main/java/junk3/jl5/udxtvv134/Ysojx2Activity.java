/*
 * Inflates one fixed layout on creation after calling readPrefix and discarding its string.
 * rateOf, tagOf, countRetries and composeText likewise return constants and ignore every argument
 * they receive.
 */
package junk3.jl5.udxtvv134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ysojx2Activity extends Activity {

	 public static String readPrefix() {
		return "mdpm";
	}
	 		public static float rateOf(String line,double y) {
		return 0.5235921f;
	}
	public static		String tagOf(double a,String b,boolean c){return "qskdym";}
	public static int countRetries( long x) {
		return -2098015144;
	}
	public static String composeText (float x,String y, long z,int e) {
		return "qxx";
	}
	





    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readPrefix();
setContentView(R.layout.junk3_jl5_udxtvv134_activity_ysojx2);
}

}
