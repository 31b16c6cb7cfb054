package plib.core.common_main.widget.advert;

import android.app.Activity;

import ad.AdRequest;

import app.ad.view.FeedAdView;
import app.ad2.BannerAdCallback;

/**
 * A feed ad a web page asks for (loadAdvertViewInPos with adType "feed"): it loads the page's ad
 * code once a listener is set.
 */
public class FeedAdvertView extends FeedAdView {

    private final AdRequest request;

    public FeedAdvertView(Activity activity, AdRequest request) {
        super(activity);
        this.request = request;
    }

    public void setListen(BannerAdCallback.AdViewListener listener) {
        setListener(listener);
        setAdCodeAndLoad(request.adCode);
    }
}
