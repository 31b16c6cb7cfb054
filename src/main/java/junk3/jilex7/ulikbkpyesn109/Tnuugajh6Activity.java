/*
 * Displays a fixed layout on creation after one call to advanceClock, whose long result is
 * dropped. The remaining static helpers either do nothing or return constants, and isReady answers
 * true for every input.
 */
package junk3.jilex7.ulikbkpyesn109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tnuugajh6Activity extends Activity {

	public static boolean isReady(int a,long b,boolean c){ return true; }
	public static void logEvent(int x,boolean y,float z,String w){}
	public static float deriveRatio(int a,int b,long c){ return 0.93042684f; }
	public static long advanceClock(long x, int y) {
		return -176710031056307676L;
	}
	public static long peekTicket() {
		return -7749984071086161371L;
	}


    
@Override 
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// advanceClock reads neither argument, so these literals do not change its result.
advanceClock(-5824649268910559132L, -1030355251);
setContentView(R.layout.junk3_jilex7_ulikbkpyesn109_activity_tnuugajh6);
}

}
