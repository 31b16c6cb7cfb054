/*
 * Starts a feed ad load by handing the context, params and listener to the shared AdManager, with
 * 0 as the last argument.
 */
package britelio;

import android.content.Context;

import ads.AdManager;
import adparams.AdParams;

public class BriteLioLoader {
    public static void loadBriteLio(Context context, AdParams adParams, BriteLioListener listener) {
        AdManager.getInstance().loadAd(context, adParams, listener, 0);
    }
}
