/*
 * Reward pop-up built on BasePackPopActivity. It supplies the layout, binds the reward, text,
 * open-image, ad-container and close views into its own and inherited fields, and fills text1 from
 * the inherited popModel. The open image plays the breathe animation from binding until destroy.
 * Both the open image and the close view send taps to this activity's click handler. bindViews2
 * must run before fillData, because fillData writes into rewardText1View.
 */
package com.example.sdk.core.ui.pop;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.scanassistant.R;

/**
 * 礼包奖励弹窗
 */
public class PackRewardActivity extends BasePackPopActivity {
    private TextView rewardText1View;
    private ImageView openImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep();
    }

    @Override
    public void onDestroy() {
        // Clearing the animation stops the open image once the activity is torn down. The null
        // check covers a destroy that happens before bindViews2 has run.
        super.onDestroy();
        markStep();
        if (openImage != null) {
            openImage.clearAnimation();
        }
    }

    @Override
    public void fillData() {
        super.setTitleSize(1.8f, 265);
        markStep();
        // With no model or no text1, the view keeps whatever text the layout gave it.
        if (popModel != null) {
            if (popModel.text1 != null) {
                rewardText1View.setText(popModel.text1);
            }
        }
    }

    @Override
    public void bindViews2() {
        // rewardTextView, packAdContainer and closeView are inherited fields, filled here for the
        // base class to use.
        rewardTextView = (TextView) findViewById(R.id.packRewardTv);
        markStep();

        rewardText1View = (TextView) findViewById(R.id.packRewardText1Tv);
        openImage = (ImageView) findViewById(R.id.packRewardOpenIv);
        packAdContainer = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeView = (ImageView) findViewById(R.id.packRewardCloseIv);
        markStep();
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(operatingAnim);
        openImage.setOnClickListener(this);
        markStep();
        closeView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    public static void markStep() {
    }
}
