package jsbridge;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import page.WebPage;

import util.Listener;

/**
 * The "QFQ2019" object of a web page host: it tells the page of native events through the page's
 * QFQ2019 callbacks (as the hosts do with QFQ2019.onQFQInBackground()).
 */
public class AdRequest {

    private final WeakReference<WebPage> pageRef;

    public AdRequest(WebPage page) {
        this.pageRef = new WeakReference<>(page);
    }

    /**
     * Calls QFQ2019.&lt;function&gt;(arg) in the page shown by webView, with arg as a JSON string
     * literal; nothing happens once the host page is gone.
     */
    public void notifyPage(Listener webView, String function, String arg) {
        if (webView == null || pageRef.get() == null) {
            return;
        }
        webView.onError("javascript:QFQ2019." + function + "(" + JSONObject.quote(arg == null ? "" : arg) + ")");
    }
}
