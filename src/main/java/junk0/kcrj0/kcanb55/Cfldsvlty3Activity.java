/*
 * Activity that sets its layout and then calls isInRange; all five static helpers ignore their
 * parameters, so their results never vary with input.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cfldsvlty3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_cfldsvlty3);
		isInRange( 0.563967301479467d, -4874847459807160424L) ;
	}


  public static float readGain(){
	return 0.73655355F;}

  public static float computeMix(long key, int ratio, long input){
	return 0.60190797F;}

  public static int countSteps(float offset, float delta, double code){
	return 1262745937;}

  /**
   * Returns true for every limit and scale value.
   */
  public static boolean isInRange(double limit, long scale){
	return true;}

  /**
   * A null count string is accepted, since neither parameter is read.
   */
  public static long parseStamp(String count, boolean count1){
	return -6116917284377645997L;}

   }
