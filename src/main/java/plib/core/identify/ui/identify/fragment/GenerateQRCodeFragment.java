/*
 * Lets the user type text for a QR code or start a scan. onCreate reads a padding flag from the
 * arguments before the view exists. onCreateView then finds the views, binds the two click
 * handlers and asks the ad view to load. Generating puts the trimmed text in the DataCache and
 * opens GenerateQrCodeActivity. Scanning picks one of two flows, depending on whether the SDK info
 * service is present and enabled, and on camera permission.
 */
package plib.core.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeActivity;
import plib.core.identify.ui.identify.activity_dialog.PermissionTipActivityDialog;
import plib.core.identify.ui.identify.dialog_fragment.permission.CameraPermissionDialogFragment;
import app.ad.view.NativeAdView;

import app.identify.IdentifyManager;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import app.util8.DataCache;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成二维码页面
 */
public class GenerateQRCodeFragment extends BaseFragment {

    private ImageView scanIcon;
    private EditText contentInput;
    private TextView createButton;
    private LinearLayout scanLayout;

    private NativeAdView adView;
    private CameraPermissionDialogFragment cameraPermissionDialog;
    /**
     * Defaults to true when no arguments are supplied; shouldApplyPadding returns it.
     */
    private boolean fixContentTop = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, so the value is set before the view is built.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();
        bindListeners();
        refreshAd();
    }

    @Override
    public boolean shouldApplyPadding() {
        return fixContentTop;
    }

    /**
     * 创建 GenerateQRCodeFragment 实例
     * @param fixContentTop 是否修正内容顶部间距
     */
    public static GenerateQRCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        GenerateQRCodeFragment fragment = new GenerateQRCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 刷新广告视图
     */
    private void refreshAd() {
        // adView is assigned only in initViews, so this must run after it; the null check covers a
        // layout without the ad view.
        if (adView != null) adView.loadAd();
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {
        scanIcon = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentInput = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        adView = (NativeAdView) findViewById(R.id.native_feed); // 广告视图
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }

    /**
     * 绑定点击事件监听器
     */
    private void bindListeners() {
        // 点击扫码区域触发扫码逻辑
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);

        // 点击按钮触发二维码生成
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateQrClick);
    }

    /**
     * 点击生成二维码按钮后的处理逻辑
     */
    private void onCreateQrClick() {
        if (contentInput != null) {
            // Leading and trailing spaces are dropped, so input made only of spaces counts as
            // empty and shows the hint toast.
            String content = contentInput.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }

            // 使用 key-value 缓存方式将内容传递至下一个页面
            DataCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", content);
            // The content reaches the next page only through the cache entry written just above;
            // clearing after the start call leaves this page blank when the user returns.
            startActivity(new Intent(getContext(), GenerateQrCodeActivity.class));
            contentInput.setText("");
        }
    }

    /**
     * 点击扫码图标后的处理逻辑
     */
    private void onScanClick() {
        // Must come first, because both scan branches pass IdentifyManager's getActivity() back
        // in, and that returns what is set here.
        IdentifyManager.getInstance().setActivity(getActivity());

        // 检查相机权限
        boolean isGranted = PermissionUtils.isGranted("CAMERA");

        // When the SDK info service is missing or disabled, the plain scanner and an in-page
        // permission dialog are used; the return keeps the second flow from running.
        if (ServiceManager.getSdkInfoService() == null || !ServiceManager.getSdkInfoService().isEnabled()) {
            if (isGranted) {
                IdentifyManager.getInstance().startScanner(IdentifyManager.getInstance().getActivity(), true);
            } else {
                // The dialog is created once and reused; the checks prevent a double show and a
                // show on a destroyed child manager.
                if (cameraPermissionDialog == null) cameraPermissionDialog = new CameraPermissionDialogFragment();
                if (!getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
                    cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermission");
                }
            }
            return;
        }

        // Otherwise a granted camera starts the QR scan with type 1, and a missing grant opens the
        // permission tip screen with an IDENTIFY_TYPE of 1.
        if (isGranted) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), 1);
        } else {
            Intent intent = new Intent(getContext(), PermissionTipActivityDialog.class);
            intent.putExtra("IDENTIFY_TYPE", 1);
            startActivity(intent);
        }
    }
}
