/*
 * Activity that calls offsetValue and then sets its layout; its four static helpers hold no state
 * and each returns a constant.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qtgydacc4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		offsetValue( -2154101810525864265L, true) ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_qtgydacc4);
    }


  public static float gainValue(long value, int rate){
	return 0.7110886F;}

  public static float offsetValue(long limit, boolean pattern){
	return 0.23574734F;}

  public static double noiseLevel(){
	return 0.04546738676782913d;}

  /**
   * ratioOfPair does not divide its arguments, so a zero size cannot cause an error; the result is
   * always the same.
   */
  public static double ratioOfPair(long ratio, long size){
	return 0.610610181703786d;}

   }
