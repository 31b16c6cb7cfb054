/*
 * On creation, passes three local constants to scaleValue and then sets the content view.
 * scaleValue returns a fixed float whatever its inputs, so the layout alone decides what is shown.
 */
package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ttyaaakd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float aquamarine = 0.9241469F;
double magenta = 0.9842201411369885;
int navy = -911755653;
scaleValue(aquamarine , magenta  , navy );
        setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_ttyaaakd2);
    }

    public  static float scaleValue(float aquamarine, double magenta, int navy) {
        return 0.7674325F;
    }
}
