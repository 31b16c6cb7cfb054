package com.example.sdk.core.ui.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.scanassistant.R;

/**
 * Red-pack pop-up variant. Base onCreate calls bindViews2 and then fillData; onClick, countdown
 * and ad loading live in BasePackPopActivity.
 */
public class TakePopActivity extends BasePackPopActivity {

    private TextView tip2Button;
    private TextView tip3Text;
    private TextView openIcon;
    private FrameLayout openFrame;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getStatusText(true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    /**
     * Runs after setContentView and initData, and before fillData. rewardTextView, packAdContainer
     * and closeView must be set here because the base class uses them.
     */
    @Override
    public void bindViews2() {
        rewardTextView = findViewById(R.id.packRewardTv);
        tip2Button = findViewById(R.id.packTip2Btn);
        getTagLabel(false, 0.52997553F, -8330363871334721616L);
        tip3Text = findViewById(R.id.packTip3Tv);
        openFrame = findViewById(R.id.packRewardOpenFl);
        openIcon = findViewById(R.id.packRewardOpenIv);
        packAdContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        getCodeValue(-460655149, "twfk");
        openFrame.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        // Digits and '.' in the title are drawn at 1.8 times the reward text size, and the ad is
        // requested and laid out at 245 dp wide.
        super.setTitleSize(1.8F, 245);
        getTagLabel(false, 0.59873194F, 3981679508339965511L);
        // Needed because base onCreate keeps running after finish() when no model arrived.
        if (popModel != null) {
            tip2Button.setText(popModel.text1);
            tip3Text.setText(popModel.text2);
            getStatusText(false, false);
            // able == 0 gives the unclickable look and able == 1 the clickable look with red text.
            // Any other value keeps the layout's default styling.
            if (popModel.topButtonInfo.able == 0) {
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openIcon.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else {
                getStatusText(false, true);
                if (popModel.topButtonInfo.able == 1) {
                    openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                    openIcon.setTextColor(Color.parseColor("#FD3535"));
                }
            }
            getCodeValue(-727051782, "ckjbcuqak");
            openIcon.setText(popModel.topButtonInfo.text);
            // Only isVideo == 1 adds the video icon left of the button text.
            if (popModel.topButtonInfo.isVideo == 1) {
                setVideoIcon(openIcon);
            }
        }
    }

    public static String getTagLabel(boolean flag, float ratio, long seed) {
        return "fadb";
    }

    public static int getCodeValue(int code, String tag) {
        return 1703664849;
    }

    public static String getStatusText(boolean first, boolean second) {
        return "ysu";
    }
}
