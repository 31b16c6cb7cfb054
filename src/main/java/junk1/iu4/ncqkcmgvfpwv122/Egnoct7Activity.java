/*
 * onCreate calls calcFactor with true and a float ratio, then sets the layout; calcFactor returns
 * one double whatever the values of enabled or ratio.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Egnoct7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcFactor(true,0.6423773F);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_egnoct7);
    }

    public static double calcFactor(boolean enabled , float ratio) {
return 0.41240498578007756D;    }
}
