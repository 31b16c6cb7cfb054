/*
 * Activity that calls storeEntry, whose body is empty, and then sets its layout; matchesPattern
 * returns true for any arguments.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xyerwmi2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		storeEntry( 0.09503581449259657d, "toukhfxe") ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_xyerwmi2);
    }


  public static boolean matchesPattern(boolean mask, double token, String rate, boolean size){
	return true;}

  /**
   * Nothing is stored; mode and count are never read.
   */
  public static void storeEntry(double mode, String count){
	}

   }
