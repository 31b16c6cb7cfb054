/*
 * Activity that sets its layout first and then calls computeToken, which returns one fixed int
 * regardless of the string or threshold passed.
 */
package junk0.fccwst4.fsglfexasppd50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yqgpqls0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_fccwst4_fsglfexasppd50_activity_yqgpqls0);
		computeToken( "bxxeqarjj", -8853697476383046358L) ;
	}


  public static int computeToken(String index, long threshold){
	return 507382078;}

   }
