/*
 * Shows a help dialog for one body part of the X-ray scan, picking an illustration and tip text
 * from the handType string and coloring the part's name inside the tip. showForHand stores
 * handType before showing, and onViewCreated then finds the views, wires the okay button and fills
 * the content, so handType must be set before the view exists. Tapping okay sends a statistics
 * event naming the body part, when IdentifyManager returns a name, and dismisses the dialog.
 */
package plib.core.identify.ui.identify.dialog_fragment.x_ray;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

import app.identify.IdentifyManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayHandHelpTipDialogFragment extends BaseDialogFragment {
    private TextView titleView;
    private ImageView contentImage;
    private TextView okayButton;
    /**
     * Set only by showForHand; the handled values are LEFT_HAND, RIGHT_HAND and RIGHT_FOOT, and
     * any other value leaves the layout's default image and title untouched.
     */
    private String handType;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);
        trace();
    }

    private void updateContent() {
        trace();
        // Guards the string switches below, which would throw on null; a dialog shown through
        // plain show() keeps its layout defaults.
        if (!StringUtils.isEmpty(handType)) {
            trace();

            String tip = null;
            // -1 means no match, so the image is replaced only for one of the three known parts.
            int imageId = -1;
            switch (handType) {
                case "LEFT_HAND":
                    imageId = R.drawable.pub_identify_4_left_hand;
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    trace();
                    break;
                case "RIGHT_HAND":
                    imageId = R.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    trace();
                    break;
                case "RIGHT_FOOT":
                    imageId = R.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            trace();
            if (imageId != -1) {
                if (contentImage != null) {
                    contentImage.setImageResource(imageId);
                }
            }
            trace();
            if (!StringUtils.isEmpty(tip)) {
                // Finds the body-part name inside the tip; if the name is absent, indexOf returns
                // -1 and the tip is shown uncolored.
                int color4Pos = -1;
                switch (handType) {
                    case "LEFT_HAND":
                        color4Pos = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        trace();
                        break;
                    case "RIGHT_HAND":
                        color4Pos = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        trace();
                        color4Pos = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }
                SpannableString spannableString = null;
                if (color4Pos != -1) {
                    trace();
                    spannableString = new SpannableString(tip);
                    // Colors exactly two characters starting at the match, whatever the name's
                    // length: a match at index 3 colors characters 3 and 4.
                    spannableString.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                            color4Pos,
                            color4Pos + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }
                if (titleView != null) {
                    if (spannableString != null) {
                        titleView.setText(spannableString);
                    } else {
                        trace();
                        titleView.setText(tip);
                    }
                }
            }
        }
        trace();
    }

    private void findViews() {
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        trace();
        contentImage = (ImageView) rootView.findViewById(R.id.iv_content);
        okayButton = (TextView) rootView.findViewById(R.id.tv_okay);
    }

    private void setupContent() {
        updateContent();
        trace();
    }

    private void onOkayClicked() {
        IdentifyManager manager = IdentifyManager.getInstance();
        Context context = getContext();
        // Maps the stored handType to the name sent as the statistics parameter; if the name is
        // empty, no event is sent, but the dialog still closes.
        String place = manager.getBodyPartName(context, handType);
        trace();
        if (!StringUtils.isEmpty(place)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", place)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        dismiss();
        trace();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @NonNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trace();
        findViews();
        bindListeners();
        setupContent();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    public void showForHand(FragmentManager fragmentManager, String tag, String handType) {
        // Assigned before show so the value is in place when onViewCreated runs updateContent.
        this.handType = handType;
        super.show(fragmentManager, tag);
        trace();
    }

    public static void trace() {}
}
