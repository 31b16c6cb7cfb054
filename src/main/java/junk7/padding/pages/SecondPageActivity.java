/*
 * Displays one layout as an Android screen after calling countItems, which returns a fixed int
 * that onCreate discards.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SecondPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_ddenwj2);
    }

    public static int countItems() {
        return 56274478;
    }
}
