/*
 * Activity that calls mixSample and then sets its layout; checkFlags, mixSample and fillBuffer
 * read none of their arguments and keep no state.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wkbpmpdo8Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		mixSample( 6173546625854624477L, -1847475174, -3169464427145211729L) ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_wkbpmpdo8);
    }


  /**
   * Returns false for every combination of inputs, including a null delay string.
   */
  public static boolean checkFlags(boolean rate, String delay, boolean key, int width){
	return false;}

  public static float mixSample(long rate, int total, long delay){
	return 0.09715855F;}

  public static void fillBuffer(double threshold, int item){
	}

   }
