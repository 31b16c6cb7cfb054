package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Feed template of version 2.9.1.
 */
public class FeedsADView291 extends FeedsADView {

    public FeedsADView291(Context context) {
        super(context);
    }

    @Override
    public String getTemplateLabel() {
        return "Ad 2.9.1";
    }
}
