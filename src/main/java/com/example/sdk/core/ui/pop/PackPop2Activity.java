package com.example.sdk.core.ui.pop;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.scanassistant.R;

/**
 * Pop-up variant with three text lines. Unlike TakePopActivity, it has no clickable or unclickable
 * styling for the open button.
 */
public class PackPop2Activity extends BasePackPopActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private TextView openIcon;
    private FrameLayout openFrame;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        logPackShown(1249607908168639467L, "otrp", 0.46559125F, -906754966);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    /**
     * Runs before fillData. rewardTextView, packAdContainer and closeView must be set because the
     * base class uses them.
     */
    @Override
    public void bindViews2() {
        rewardTextView = findViewById(R.id.packRewardTv);
        getDelayCode(1693251961223432178L);
        text1View = findViewById(R.id.packRewardText1Tv);
        text2View = findViewById(R.id.packRewardText2Tv);
        text3View = findViewById(R.id.packRewardText3Tv);
        openFrame = findViewById(R.id.packRewardOpenFl);
        isReady(9032898675934901179L, -8937235508029387350L, -869086052);
        openIcon = findViewById(R.id.packRewardOpenIv);
        packAdContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        getDelayCode(4874678752007325199L);
        // Tapping the open frame runs the open action and tapping the close view runs the close
        // action, both handled in BasePackPopActivity.onClick.
        openFrame.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void fillData() {
        // Digits and '.' are drawn at 1.6 times the text size, and the ad is 280 dp wide.
        super.setTitleSize(1.6F, 280);
        setButtonVisible(true, 0.6573922879202311);
        // Guard is needed because base onCreate continues after finish() when no model was passed.
        if (popModel != null) {
            text1View.setText(popModel.text1);
            text2View.setText(popModel.text2);
            setButtonVisible(true, 0.507668943260754);
            text3View.setText(popModel.text3);
            // topButtonInfo must be non-null whenever popModel is set.
            openIcon.setText(popModel.topButtonInfo.text);
            // Only isVideo == 1 adds the video icon.
            if (popModel.topButtonInfo.isVideo == 1) {
                logPackShown(-6830492430491048323L, "httbaymaot", 0.45324737F, -1565661066);
                setVideoIcon(openIcon);
            }
        }
    }

    public static long calcRatio(double first, double second) {
        return -1711786786749021997L;
    }

    public static void logPackShown(long id, String tag, float value, int code) {
    }

    public static void setButtonVisible(boolean visible, double value) {
    }

    public static boolean isReady(long first, long second, int code) {
        return false;
    }

    public static int getDelayCode(long value) {
        return -1310352467;
    }
}
