/*
 * Activity that calls hashLabel and then shows a fixed layout; all four static methods ignore
 * their arguments and return fixed numbers, so none depends on input or shared state.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nxbbpp3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		hashLabel( "bleuptc", true, 0.28917557F) ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_nxbbpp3);
    }


  public static double computeRatio(boolean limit, float code){
	return 0.34725621949193886d;}

  /**
   * Returns the same long for any input, including a null range string, since range is never read.
   */
  public static long hashLabel(String range, boolean delay, float value){
	return -6779014874380832965L;}

  public static long extractToken(float total, double weight){
	return 6337762621486351034L;}

  public static double scoreValue(float rate, int score){
	return 0.7681913650936064d;}

   }
