package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Default feed template, used for every version without its own template.
 */
public class FeedsADView extends FeedsBaseADView {

    public FeedsADView(Context context) {
        super(context);
    }
}
