/*
 * Activity that calls isActive, which always returns false, and then sets its layout; computeCurve
 * and computeFactor return constants whatever their flags.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rielabd1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first, as Android requires for Activity subclasses.
        super.onCreate(savedInstanceState);
		isActive() ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_rielabd1);
	}


  public static double computeCurve(boolean total){
	return 0.23238971667805264d;}

  public static boolean isActive(){
	return false;}

  public static float computeFactor(boolean flag, boolean index, double key, int size){
	return 0.43082875F;}

   }
