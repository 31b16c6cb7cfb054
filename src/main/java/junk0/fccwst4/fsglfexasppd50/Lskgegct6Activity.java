/*
 * Activity that shows a fixed layout; the three static apply methods have empty bodies, so the
 * call in onCreate has no effect.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lskgegct6Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android requires super.onCreate to run before any other setup in onCreate.
        super.onCreate(savedInstanceState);
		applyWeight( false, 0.8489214F) ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_lskgegct6);
    }


  public static void applyWeight(boolean time, float total){
	}

  public static void applyRange(double time, double rate, boolean size){
	}

  public static void applyLabel(boolean mask, String total, float limit){
	}

   }
