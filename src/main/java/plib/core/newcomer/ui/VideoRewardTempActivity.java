/*
 * Transit screen that NewcomerRewardDialog opens while it waits two seconds before requesting the
 * video ad. It shows the reward text passed in the data extra and spins the background once over
 * 2000 ms. When the spin ends the screen closes itself, so the video is requested at about the
 * time the screen is gone. The back key is blocked for the whole time.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import androidx.annotation.NonNull;

/**
 * 视频奖励中转页。
 *
 * 展示奖励文案和旋转动画，动画结束后自动关闭。
 */
public class VideoRewardTempActivity extends BaseActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        String data = null;
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is formatted by NewcomerRewardDialog, e.g. "+1.5元"; without an intent the
            // text is left as the layout sets it.
            data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);
        }
        // One full turn, 0 to 360 degrees, around the view's centre.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Matches the two-second delay before NewcomerRewardDialog requests the video.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The screen closes only here, so it stays up exactly as long as the animation
                // runs.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void onBackPressed() {
        //禁掉返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed, so the animation cannot be cut short.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
}
