/*
 * Shows one fixed layout on creation. adjustLevels and emitSignal have empty bodies, while
 * formatCode and convertRate return literals regardless of input. As a result, onCreate's call to
 * adjustLevels does nothing before the layout is inflated.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nyadbnrcj2Activity extends Activity {

	 public static String formatCode(boolean x,int y,int z,String w){
		return "rialeoe";
	}
	 		public static void adjustLevels(boolean value,float x,float y) { }

		public static	 void	emitSignal (double x, float y){}
	public static		double convertRate (double x){return 0.2955901985563507;}


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
adjustLevels(true, 0.22285408f, 0.30736852f);
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_nyadbnrcj2);
}

}
