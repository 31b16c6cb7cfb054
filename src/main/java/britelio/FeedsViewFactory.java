package britelio;

import android.content.Context;

import adconfig.AdConfigBase;

import com.valdanor.amiibo.briteLio.template.view.a_2;
import com.valdanor.amiibo.briteLio.template.view.b;
import com.valdanor.amiibo.briteLio.template.view.c;
import com.valdanor.amiibo.briteLio.template.view.d;

public class FeedsViewFactory {

    /**
     * Picks the view by exact version string. Any unlisted version falls back to a_2, and a null
     * version throws NullPointerException.
     */
    public static a_2 createAdView(Context context, AdConfigBase adParams) {
        a_2 adView;
        switch (adParams.getConfig().getVersion()) {
            case "2.9.1":
                adView = new b(context);
                break;
            case "2.9.2":
                adView = new c(context);
                break;
            case "3.9.1":
                adView = new d(context);
                break;
            default:
                adView = new a_2(context);
        }
        return adView;
    }
}
