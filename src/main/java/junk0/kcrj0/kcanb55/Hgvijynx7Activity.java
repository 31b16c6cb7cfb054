/*
 * Activity that calls checkAccess and then sets its layout; the four static helpers read none of
 * their arguments and return constants.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hgvijynx7Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		checkAccess( true, 840595784, "rbnxbef") ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_hgvijynx7);
	}


  public static double computeLoad(boolean time){
	return 0.3045835894167612d;}

  /**
   * Returns false for any arguments; the result of the call in onCreate is not kept.
   */
  public static boolean checkAccess(boolean code, int time, String score){
	return false;}

  public static long pickSeed(boolean total, float time){
	return 3275072483269414592L;}

  public static boolean validateEntry(boolean code, long threshold, String index, long threshold1){
	return false;}

   }
