/*
 * An Android screen whose onCreate calls readCounter, keeps none of the fixed long it returns,
 * then sets its layout. nextId and computeLevel likewise return constants regardless of arguments,
 * and drawShape has an empty body.
 */
package junk9.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CounterActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
readCounter(0.19114816f);
		setContentView(R.layout.junk9_gxs2_yepdujfe108_activity_irrbywyc4);
	}

	public static long nextId(long timeSize,int x){
		return -6529181914862979864L;}

	public static float computeLevel(int x,int x0,String address,double value){
		return 0.46051145f;}

	public static void drawShape(double discountRate,int x,double finalValue,double rate){
		}

	public static long readCounter(float estValue){
		return 6634601684660289330L;}
}
