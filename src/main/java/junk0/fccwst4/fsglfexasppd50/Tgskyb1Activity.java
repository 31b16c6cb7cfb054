/*
 * Activity that calls computeOffset with fixed arguments before setting its layout; the four
 * static helpers ignore their parameters and return constants or, in the case of logMessage, do
 * nothing.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tgskyb1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		computeOffset( 238036684, 0.9502862151699256d, 1089508451, 0.93962383F) ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_tgskyb1);
    }


  public static double computeWeight(double value, float amount, float base){
	return 0.23316166767919855d;}

  /**
   * The body is empty, so a null mask is accepted without error.
   */
  public static void logMessage(String mask){
	}

  public static float computeOffset(int limit, double level, int code, float rate){
	return 0.3837902F;}

  public static float computeBias(int mask, long code){
	return 0.81852114F;}

   }
