/*
 * Activity that calls isReady, which always returns false, and then shows its layout; resetState
 * has an empty body.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rsxfmayod5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		isReady() ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_rsxfmayod5);
    }


  public static boolean isReady(){
	return false;}

  public static void resetState(){
	}

   }
