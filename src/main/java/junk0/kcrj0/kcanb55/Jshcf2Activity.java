/*
 * Activity that sets its layout and then calls combineValues, which returns a fixed int without
 * combining its four arguments, so no overflow can occur.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jshcf2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_jshcf2);
		combineValues( 525453700, 1037184766, 2223911926176669842L, 0.070857119669135D) ;
	}


  public static int combineValues(int rate, int ratio, long code, double limit){
	return 694806908;}

  public static float readRatio(){
	return 0.8590812F;}

   }
