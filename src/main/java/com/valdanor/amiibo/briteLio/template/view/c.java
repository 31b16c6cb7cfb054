package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;

/**
 * Feed template of version 2.9.2.
 */
public class c extends a_2 {

    public c(Context context) {
        super(context);
    }

    @Override
    public String getTemplateLabel() {
        return "Ad 2.9.2";
    }
}
