/*
 * Activity that calls formatTitle and then shows its layout; its five static helpers hold no state
 * and return fixed values, and resetCounters does nothing.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dwcyvey11Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		formatTitle( 1255880312195045924L, 0.5845186F) ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_dwcyvey11);
    }


  public static long computeToken(float width, long amount, long threshold, int code){
	return -4922645115793172556L;}

  public static long computeKey(boolean key, boolean size, double token, long threshold){
	return -6729860619544781013L;}

  public static void resetCounters(){
	}

  /**
   * Returns the same string for any code and code1; the string is not built from them.
   */
  public static String formatTitle(long code, float code1){
	return "meoapyyudo";}

  public static int readCount(){
	return -1972179977;}

   }
