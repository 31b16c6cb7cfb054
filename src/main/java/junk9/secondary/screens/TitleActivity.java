/*
 * Calls buildTitle, which returns one fixed string and keeps no state, ignores that string, and
 * then inflates the screen's layout.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TitleActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                buildTitle();
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_rdcckhrtk3);
        }

        public static String buildTitle() {
        return "gxxljurs";
    }

}
