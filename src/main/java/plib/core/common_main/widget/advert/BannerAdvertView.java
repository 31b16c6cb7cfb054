package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ad.AdRequest;

import app.ad2.AdSdkFacade;
import app.ad2.BannerAd;
import app.util2.ScreenUtils2;

/**
 * A banner ad a web page asks for (loadAdvertViewInPos with adType "banner"), full screen width:
 * it loads the page's ad code into itself once a listener is set and frees it when detached.
 */
public class BannerAdvertView extends FrameLayout {

    private final AdRequest request;
    private BannerAd bannerAd;

    public BannerAdvertView(Activity activity, AdRequest request) {
        super(activity);
        this.request = request;
    }

    public void setListen(BannerAd.BannerAdListener listener) {
        if (!(getContext() instanceof FragmentActivity)) {
            listener.onError(-1, "no activity");
            return;
        }
        FragmentActivity activity = (FragmentActivity) getContext();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest req = new dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest.Builder()
                .adCode(request.adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity.getApplicationContext()), 0)
                .build();
        bannerAd = AdSdkFacade.getInstance().createBannerAd(req, activity);
        if (bannerAd == null) {
            listener.onError(-1, "no banner");
            return;
        }
        bannerAd.show(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDetachedFromWindow();
    }
}
