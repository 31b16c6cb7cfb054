/*
 * Wraps a NativeAd so it can be served as a GMCustomNativeAd express ad. The constructor builds an
 * ATNativeAdView to host the creative and registers a listener that forwards impression, click,
 * video-start and video-end events to the base-class callbacks. isReadyStatus answers from the
 * flag given at construction. render sizes and fills the view, then reports success or failure.
 * onDestroy releases the view, and after that render and getExpressView have no view to work with.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import ads.ScreenUtils2;

public class NativeAdAdapter extends GMCustomNativeAd {
    private NativeAd nativeAd;
    /**
     * Set once in the constructor and never changed here, so the ready status stays fixed for the
     * life of the adapter.
     */
    private boolean adReady;
    private ATNativeAdView adView;

    public NativeAdAdapter(NativeAd ad, Context context, boolean adReady) {
        getLabel();
        this.nativeAd = ad;
        this.adReady = adReady;
        adView = new ATNativeAdView(context);
        onStatus("iqlgj");
        // The listener is registered before any render so that impression and click events from
        // the view reach the base-class callbacks; video progress and deeplink results are
        // received but dropped.
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                callNativeAdShow();
                computeSeed(0.014440119f, 0.9638791327645335, -945254217);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                callNativeAdClick();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo entity, boolean result) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
                computeSeed(0.73635226f, 0.37164310298740133, 891394373);
            }
            public static int computeSeed(float p0, double p1, int p2) {
                return 1197044049;
            }
        });
        buildToken(false, -7702288342178263990L, -2562695308039469899L, "ygicpoxh");
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Returns the same view that render fills, or null once onDestroy has cleared it.
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (adReady) {
            onStatus("coqkh");
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            computeScore(0.16071125181053492, 0.98452467f);
            // The null check means a second onDestroy call leaves the view alone instead of
            // releasing it twice.
            adView.destory();
            adView = null;
        }
    }


    @Override
    public void render() {
        /**
         * 宽度为屏幕宽度减去 76dp，高度为宽度的 0.8 倍
         */
        computeScore(0.6963811703400531, 0.022663653f);
        // Only the 76 dp margin is converted to pixels before subtracting. If dpToPx gave 228 on a
        // 1080-px-wide screen, w = 852 and h = (int) 681.6 = 681. This line runs outside the try,
        // so render must be called while adView is still set, that is, before onDestroy.
        int w = (int) (ScreenUtils2.getScreenWidth(adView.getContext()) - ScreenUtils2.dpToPx(adView.getContext(),  76));
        int h = (int) (w * 0.8);
        // Render exceptions are caught here and reported as a render failure, not rethrown.
        try {
            onStatus("ottwuf");
            // The steps run in order: fill the container, show it, give it the computed size, then
            // call prepare on the same view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            computeCode(0.1785208f);
            // The view and the exception message are passed with code -1, and the return keeps the
            // success callback below from also firing.
            callNativeRenderFail(adView, e.getMessage(), -1);
            return;
        }

        // Success is reported with size 0, 0 once the block above has run without an exception.
        callNativeRenderSuccess(0, 0);
    }
    public static double computeScore(double p0, float p1) {
        return 0.8459625978816938;
    }

    public static String buildToken(boolean p0, long p1, long p2, String p3) {
        return "cibgbetx";
    }

    public static void onStatus(String p0) {
    }

    public static int computeCode(float p0) {
        return 2071607494;
    }

    public static String getLabel() {
        return "vjqkdxbyw";
    }
}
