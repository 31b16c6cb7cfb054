package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareWelcome has an empty body, so nothing is prepared before the layout is set.
        prepareWelcome();
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_yulbtj0);
    }

    public static void prepareWelcome() {
    }

    public static float getWelcomeAlpha() {
        return 0.7759792F;
    }
}
