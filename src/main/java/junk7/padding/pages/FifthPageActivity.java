/*
 * Displays one layout as an Android screen; onCreate calls titleText and discards the returned
 * string before inflating the layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FifthPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText(true);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_yjkvejo5);
    }

    /**
     * Returns the same literal whether flag is true or false.
     */
    public static String titleText(final boolean flag) {
        return "iovrhaiuxi";
    }

    public static String captionText() {
        return "kiw";
    }
}
