/*
 * Sets its layout first, then passes a double, a float and a String to showTip. showTip performs
 * no action, so nothing beyond the inflated layout is displayed.
 */
package junk6.plgxi7.wegxtxrku38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ttclqoigx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_plgxi7_wegxtxrku38_activity_ttclqoigx0);
        
        double sorry = 0.02324547247533515;
float born = 0.06183666F;
String aquamarine = "hxx";
showTip(sorry , born  , aquamarine );
    }

    public  static void showTip(double sorry, float born, String aquamarine) {
        
    }
}
