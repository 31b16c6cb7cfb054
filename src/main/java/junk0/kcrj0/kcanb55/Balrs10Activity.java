/*
 * Activity that calls normalizeValue and then sets its layout; its five static helpers keep no
 * state, and each returns a constant or, in the case of toggleMode, does nothing.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Balrs10Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		normalizeValue( 0.22507507881663835d) ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_balrs10);
	}


  public static void toggleMode(boolean rate){
	}

  public static int countItems(int threshold, long size){
	return 169200999;}

  public static int sumTotal(double threshold, long limit, int index){
	return -2137783146;}

  /**
   * The delay argument is ignored, so any value, including NaN, yields the same result.
   */
  public static double normalizeValue(double delay){
	return 0.9045460758940949d;}

  public static String getLabel(){
	return "lbsiofhdy";}

   }
