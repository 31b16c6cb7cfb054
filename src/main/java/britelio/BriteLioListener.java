/*
 * Callbacks for a feed ad load: the list of loaded views or the failure, the end of the request,
 * and per-view exposure, click, close, render and show events.
 */
package britelio;

import androidx.annotation.NonNull;

import adlistener.AdListenerBase;

import com.valdanor.amiibo.briteLio.template.view.FeedsBaseADView;

import java.util.List;

public interface BriteLioListener extends AdListenerBase {

    void onAdsLoaded(@NonNull List<FeedsBaseADView> adViews);

    void onAdFailed(@NonNull Exception e);

    @Override
    void onRequestFinished();

    void onAdExposed(@NonNull FeedsBaseADView adView);

    void onAdClicked(@NonNull FeedsBaseADView adView);

    void onAdClosed(@NonNull FeedsBaseADView adView);

    void onAdRendered(@NonNull FeedsBaseADView adView);

    void onAdShown(@NonNull FeedsBaseADView adView);
}
