/*
 * Screen that calls formatMessage before showing its layout. formatMessage returns a fixed string
 * without combining its four arguments. pauseFor has an empty body, so calling it causes no pause.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class MessageActivity extends Activity {

    public static void pauseFor(long lastPauseTime) {}

    public static String formatMessage(boolean fired, String addOnUrl, String callbackToMainClass, String methodName) {
        return "cvky";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MessageActivity.formatMessage(true, "hkskhk", "ospbbgmd", "qutdb");
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_vrhdrt6);
    }
}
