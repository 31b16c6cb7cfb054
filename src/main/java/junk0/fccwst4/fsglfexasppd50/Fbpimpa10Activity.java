/*
 * Activity that sets its layout and then calls selectCount, a static method that returns one
 * constant whatever its arguments.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fbpimpa10Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_fbpimpa10);
		// The returned int is not kept.
		selectCount( true, 0.32931285983458214d) ;
    }


  public static int selectCount(boolean count, double time){
	return 1672535089;}

   }
