/*
 * Activity that shows one fixed layout on creation; its static helpers hold no state and either
 * return constants or do nothing.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cennu9Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		// readCode only returns a constant, so calling it before setContentView changes nothing on
		// screen.
		readCode() ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_cennu9);
    }


  public static int readCode(){
	return -542189305;}

  public static double computeScale(int time, double count){
	return 0.9723051004251232d;}

  public static void applyIndex(int count){
	}

   }
