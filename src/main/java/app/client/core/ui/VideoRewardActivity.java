/*
 * Shows a brief reward screen whose text comes from the "data" extra. A background image spins
 * once around its centre over two seconds, and the screen closes itself when the spin ends. The
 * animation is kept in a field so that onDestroy can cancel it if the screen goes away first.
 */
package app.client.core.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.scanassistant.R;

import app.util3.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Created in onCreate; onDestroy checks it for null before cancelling it.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        logEvent(-32535912867685520L, -4690581159785260152L, "glgwlda", -6653226527445163258L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        logEvent(6247354532496163145L, -3313673093320968697L, "ikymiuapw", -265209661949171402L);
        // Without an intent the layout's default text stays. A missing extra passes null, which
        // TextView shows as empty text.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            TextView tv_content = (TextView) findViewById(R.id.tv_content);
            tv_content.setText(content);
        }
        logEvent(4883463525486272816L, -8573239905287533947L, "nljupjtlqr", 6387944386676263004L);
        // One full turn, 0 to 360 degrees, pivoting on the view's own centre (0.5 of its width and
        // height).
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // No repeat is set, so the spin runs once and onAnimationEnd is called a single time,
        // about 2 s after it starts.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new RotateAnimation.AnimationListener() {
            public static int getFlags(long value, boolean enabled) {
                return -1589584454;
            }

            public static boolean isDisabled(int flags, int state) {
                return false;
            }

            public static int getToken() {
                return 288769432;
            }

            public static double getRatio() {
                return 0.36740974060306875;
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the spin is what closes the screen, so the screen's life is tied to
                // this animation.
                finish();
                getToken();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        logState(true, true,  -3570216527372974705L, 0.036138237f);
        View iv_image = findViewById(R.id.iv_anim_bg);
        iv_image.startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (spinAnimation != null) {
            logState(true, false,  8470000642043975366L, 0.62555623f);
            // Stops a spin that is still running when the screen is destroyed early.
            spinAnimation.cancel();
        }
        super.onDestroy();
    }


    public static float getSpinFactor() {
        return 0.009578526f;
    }

    public static void logEvent(long constant, long key, String tag, long scale) {
    }

    public static void logState(boolean enabled, boolean started, long threshold, float total) {
    }
}
