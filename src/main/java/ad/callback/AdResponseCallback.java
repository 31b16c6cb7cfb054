package ad.callback;

/**
 * Result of a video ad: success (with the response the ad gave, if any) or failure. A listener
 * may also implement VideoShowCallback, TextAdResponseCallback or VideoCompleteCallback to hear
 * about the show, the show's text and a skip.
 */
public interface AdResponseCallback {
    void onResponse(boolean success, String response);
}
