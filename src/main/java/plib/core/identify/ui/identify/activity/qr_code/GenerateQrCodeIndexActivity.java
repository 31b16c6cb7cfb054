/*
 * Hosts a code-generating fragment, created with the argument false, inside a single container,
 * and can show an interstitial ad on top of it. The fragment is added first. The ad is requested
 * only when the SDK info service exists and reports ready and an ad service exists, and it is
 * skipped without notice otherwise. The back button just finishes the screen.
 */
package plib.core.identify.ui.identify.activity.qr_code;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.fragment.GenerateQRCodeFragment;

import callback.AdCallback;

import app.identify.IdentifyManager;

import ad.AdParams;

import sdk.service.ServiceManager;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成二维码
 */
public class GenerateQrCodeIndexActivity extends BaseActivity {

    private ImageView backView;
    private FrameLayout container;
    private GenerateQRCodeFragment generateFragment;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        initViews();
        initListeners();
        initAd();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
    }

    private void onBackClick() {
        finish();
    }

    private void initAd() {
        // Registers this activity with IdentifyManager before the fragment is attached.
        IdentifyManager.getInstance().setActivity(this);
        if (generateFragment == null) {
            generateFragment = GenerateQRCodeFragment.newInstance(false);
        }
        // The fragment is attached before the service checks, so each early return below still
        // leaves a working screen.
        FragmentUtils.add(getSupportFragmentManager(), generateFragment, container.getId());
        // If the SDK info service is absent, not ready, or the ad service is absent, no ad is
        // requested and no error is shown.
        if (ServiceManager.getSdkInfoService() == null) {
            return;
        }
        if (!ServiceManager.getSdkInfoService().isReady()
                || ServiceManager.getAdService() == null) {
            return;
        }
        AdParams params = new AdParams(this);
        params.setCodeId("qrcode_interaction");
        // The visibility result is ignored, so nothing on this screen depends on whether the ad
        // actually appeared.
        ServiceManager.getAdService().showInteractionAd(params, new AdCallback.SimpleAdCallback() {
            @Override
            public void setAdVisible(boolean result) {
            }
        });
    }
}
