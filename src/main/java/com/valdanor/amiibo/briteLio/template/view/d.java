package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Feed template of version 3.9.1.
 */
public class d extends a_2 {

    public d(Context context) {
        super(context);
    }

    @Override
    public String getTemplateLabel() {
        return "Ad 3.9.1";
    }
}
