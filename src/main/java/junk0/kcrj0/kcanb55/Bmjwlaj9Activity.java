/*
 * Activity that calls adjustLevel and then sets its layout; adjustLevel and measureRatio ignore
 * their arguments and return constants.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bmjwlaj9Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		// The returned int is not kept.
		adjustLevel( 950888881) ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_bmjwlaj9);
	}


  public static int adjustLevel(int total){
	return 757592493;}

  public static double measureRatio(float value){
	return 0.9668655447205475d;}

   }
