/*
 * Activity whose onCreate only sets its layout; the four static helpers are not called here, and
 * they return constants and ignore any arguments.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qwtrpdo5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_qwtrpdo5);
	}


  /**
   * The arguments are not combined, so a zero input or a NaN offset gives the same long.
   */
  public static long computeDuration(float offset, int input, float delay){
	return -1063569945717697780L;}

  public static boolean isEnabled(){
	return true;}

  public static String describeState(float score){
	return "cldnwuxn";}

  public static boolean isVisible(){
	return true;}

   }
