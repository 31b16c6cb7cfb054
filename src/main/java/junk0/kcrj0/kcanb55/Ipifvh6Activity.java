/*
 * Activity that calls mapIndex and then sets its layout; mapIndex and getTag return constants, and
 * flushQueue has an empty body.
 */
package junk0.kcrj0.kcanb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ipifvh6Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		mapIndex( 1712303009) ;
		
        setContentView(R.layout.junk0_kcrj0_kcanb55_activity_ipifvh6);
	}


  public static int mapIndex(int code){
	return -1939873932;}

  public static String getTag(){
	return "bxcvryafy";}

  public static void flushQueue(){
	}

   }
