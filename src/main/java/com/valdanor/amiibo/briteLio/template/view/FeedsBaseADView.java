package com.valdanor.amiibo.briteLio.template.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the feed ad template views: a frame holding the template's label. Each template
 * version is its own subclass.
 */
public class FeedsBaseADView extends FrameLayout {
    private final TextView labelView;

    public FeedsBaseADView(Context context) {
        super(context);
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(Color.WHITE);
        labelView.setBackgroundColor(Color.parseColor("#FF546E7A"));
        labelView.setText(getTemplateLabel());
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The text the template shows; templates name their version.
     */
    public String getTemplateLabel() {
        return "Ad";
    }
}
