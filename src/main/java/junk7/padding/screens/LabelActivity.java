/*
 * Shows a single screen: onCreate inflates the layout first and then calls mapLabel. mapLabel
 * returns a fixed string that is discarded, so the call changes no view state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_hkjbv0_yqimwmkflew18_activity_pycmkk4);
mapLabel("ivqqdhgdrp");
    }
    public static String mapLabel(String label) {return "gbvp";}
}
