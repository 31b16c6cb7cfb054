/*
 * Starts PopupAdActivity from the calling activity, passing the ad code in the "ad_code" extra.
 * The transparent variant also passes the "is_transparent" flag, so the popup receives both values
 * from one Intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.sdk.core.activity.PopupAdActivity;

import app.ad2.ActivityAdCallback;

public class AdActivityLauncher implements ActivityAdCallback {
    @Override
    public void launch(Activity activity, String adCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void launchTransparent(Activity activity, String adCode, boolean isTransparent) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        // The flag travels in the same Bundle as "ad_code", so the receiving activity reads both
        // values from its extras.
        bundle.putBoolean("is_transparent", isTransparent);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }
}
