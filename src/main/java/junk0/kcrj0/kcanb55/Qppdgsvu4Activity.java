/*
 * Activity whose onCreate only sets its layout; defaultDelay and deriveDelay return fixed negative
 * longs and are not called here.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qppdgsvu4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_qppdgsvu4);
	}


  public static long defaultDelay(){
	return -1906876990783045321L;}

  public static long deriveDelay(boolean threshold){
	return -12988881164059402L;}

   }
