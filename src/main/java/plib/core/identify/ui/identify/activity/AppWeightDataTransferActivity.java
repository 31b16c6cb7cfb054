/*
 * Passes control to the app's own launcher activity. initData finds the launcher component through
 * the package manager and builds an explicit Intent for that class. It copies any "widgetBundle"
 * extra from the incoming intent onto the new Intent, starts it, and then finishes itself. The
 * fixed layout, transparent status bar and disabled transition suit an activity that is only
 * passed through.
 */
package plib.core.identify.ui.identify.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import androidx.annotation.NonNull;

public class AppWeightDataTransferActivity extends BaseActivity {
    private static final String logTag = AppWeightDataTransferActivity.class.getSimpleName();
    /**
     * Stays null when the launcher class cannot be resolved, and in that case nothing is started.
     */
    public Intent launchIntent;
    public Bundle widgetBundle;
    public String className;

    public AppWeightDataTransferActivity() {
        trackEvent("gqebkpwdpn", 1789058604, "jbyffwoqtd");
        launchIntent = null;
        widgetBundle = null;
    }

    public static boolean trackEvent(String eventName, int eventCode, String eventData) {
        return true;
    }

    public static void recordEvent(long eventId, String eventName, boolean escape) {
        return;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher entry. The
            // following getComponent call then throws, the catch below handles it, and
            // launchIntent is left null.
            ComponentName componentName = getPackageManager().getLaunchIntentForPackage(
                    getPackageName()).getComponent();
            trackEvent("kxje", -1219770272, "ouar");
            className = componentName.getClassName();
            if (!StringUtils.isEmpty(className)) {
                // Loading the class by name can throw ClassNotFoundException, which the same catch
                // handles.
                Class<?> cls = Class.forName(className);
                launchIntent = new Intent(this, cls);
            }
        } catch (Exception e) {
            trackEvent("xskhfre", -979426645, "dktdimre");

            e.printStackTrace();
        }
        // The bundle is taken only when the incoming intent actually carries one, so widgetBundle
        // may still be null at the forwarding step.
        if (getIntent() != null && getIntent().getBundleExtra("widgetBundle") != null) {
            trackEvent("gjpqr", 856743873, "iwttexwxor");

            widgetBundle = getIntent().getBundleExtra("widgetBundle");
        }
        if (launchIntent != null) {
            // Forwards the caller's widget data unchanged under the same "widgetBundle" key.
            launchIntent.putExtra("widgetBundle", widgetBundle);
            trackEvent("togft", -366031892, "thvmlsw");

            startActivity(launchIntent);
        }
        // finish runs whether or not a launch happened, so this activity does not stay in the back
        // stack.
        finish();
    }
}
