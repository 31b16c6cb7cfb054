package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Feed template of version 2.9.2.
 */
public class FeedsADView292 extends FeedsADView {

    public FeedsADView292(Context context) {
        super(context);
    }

    @Override
    public String getTemplateLabel() {
        return "Ad 2.9.2";
    }
}
