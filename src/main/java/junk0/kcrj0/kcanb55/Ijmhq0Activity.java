/*
 * Activity whose onCreate only sets its layout; the two static helpers are not called here and
 * return fixed ints whatever their arguments.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ijmhq0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_ijmhq0);
	}


  public static int selectSlot(boolean threshold){
	return -1888436699;}

  public static int scaleIndex(int score, float score1){
	return 1544138627;}

   }
