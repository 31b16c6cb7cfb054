package ad.callback;

/**
 * Also given the text the ad reports when it starts to show.
 */
public interface TextAdResponseCallback extends AdResponseCallback {
    void onTextResponse(String text);
}
