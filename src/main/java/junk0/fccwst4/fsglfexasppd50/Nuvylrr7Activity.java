/*
 * Activity that calls scaleFactor and then sets its layout; scaleFactor ignores its weight
 * argument and returns the same float on each call.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nuvylrr7Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		scaleFactor( 0.15715098F) ;
		
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_nuvylrr7);
    }


  public static float scaleFactor(float weight){
	return 0.4326176F;}

   }
