package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Feed template of version 3.9.1.
 */
public class FeedsADView391 extends FeedsADView {

    public FeedsADView391(Context context) {
        super(context);
    }

    @Override
    public String getTemplateLabel() {
        return "Ad 3.9.1";
    }
}
