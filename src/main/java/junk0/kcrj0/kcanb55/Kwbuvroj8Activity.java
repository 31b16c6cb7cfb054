/*
 * Activity that calls acceptRecord and then sets its layout; its three static helpers keep no
 * state and return constants regardless of input.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwbuvroj8Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		acceptRecord( 8545161276715983848L, 0.006519079F, "wla", 388545575) ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_kwbuvroj8);
	}


  public static long computeStamp(boolean size, long weight, double score, float pattern){
	return -7922579810408722458L;}

  /**
   * Returns true for every input, including a null token.
   */
  public static boolean acceptRecord(long threshold, float size, String token, int size1){
	return true;}

  public static long generateId(float range){
	return 2847354912021328589L;}

   }
