/*
 * Builds the feed ad view that matches the version string in an ad config, choosing one of three
 * version-specific subclasses or the base FeedsADView.
 */
package britelio;

import android.content.Context;

import adconfig.AdConfigBase;

import com.valdanor.amiibo.briteLio.template.view.FeedsADView;
import com.valdanor.amiibo.briteLio.template.view.FeedsADView291;
import com.valdanor.amiibo.briteLio.template.view.FeedsADView292;
import com.valdanor.amiibo.briteLio.template.view.FeedsADView391;

public class FeedsViewFactory {

    /**
     * Picks the view by exact version string. Any unlisted version falls back to FeedsADView, and a null
     * version throws NullPointerException.
     */
    public static FeedsADView createAdView(Context context, AdConfigBase adParams) {
        FeedsADView adView;
        // A switch on a String compares with equals, so matching is exact and case-sensitive; for
        // example "2.9.1" yields FeedsADView291, while "2.9.10" or "2.9.1 " reaches the default
        // branch.
        switch (adParams.getConfig().getVersion()) {
            case "2.9.1":
                adView = new FeedsADView291(context);
                break;
            case "2.9.2":
                adView = new FeedsADView292(context);
                break;
            case "3.9.1":
                adView = new FeedsADView391(context);
                break;
            default:
                adView = new FeedsADView(context);
        }
        return adView;
    }
}
