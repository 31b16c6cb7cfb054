package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Default feed template, used for every version without its own template.
 */
public class a_2 extends FeedsBaseADView {

    public a_2(Context context) {
        super(context);
    }
}
