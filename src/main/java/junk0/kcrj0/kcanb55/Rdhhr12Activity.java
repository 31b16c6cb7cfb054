/*
 * Activity that calls readOffset and then sets its layout; the four static helpers read no
 * arguments or state, and each returns a fixed value.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rdhhr12Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		readOffset() ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_rdhhr12);
	}


  public static double readOffset(){
	return 0.39263953655181094d;}

  /**
   * Null rate or input strings are accepted, since no parameter is read.
   */
  public static float scoreMatch(int total, double size, String rate, String input){
	return 0.9948971F;}

  public static boolean isExpired(float count){
	return false;}

  public static String buildPrefix(boolean input, int count, long mask){
	return "xyvedn";}

   }
