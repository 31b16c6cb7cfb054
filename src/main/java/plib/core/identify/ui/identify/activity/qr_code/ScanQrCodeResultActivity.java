/*
 * Shows the text from a scanned QR code, taken from the intent extra
 * "IDENTIFY_QR_CODE_RESULT_DATA", with a timestamp, and copies that text to the clipboard on
 * request. Views are bound before fillData writes to them. The back button only finishes the
 * screen.
 */
package plib.core.identify.ui.identify.activity.qr_code;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码扫描结果
 */
public class ScanQrCodeResultActivity extends BaseActivity {

    private TextView copyView;
    private TextView contentView;
    private TextView dateView;
    private String content;
    private ImageView backView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra leaves content null, which the later steps treat the same as empty.
            content = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        initViews();
        initListeners();
        fillData();
    }

    private void initViews() {
        copyView = findViewById(R.id.tv_copy);
        contentView = findViewById(R.id.tv_content);
        backView = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(copyView, this::onCopyClick);
    }

    private void fillData() {
        // Empty text leaves the content view with whatever the layout defines.
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // Stamps the moment the screen is filled, not any time carried with the result. The format
        // is year/month/day, two spaces, then 24-hour hour:minute.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void onCloseClick() {
        finish();
    }

    private void onCopyClick() {
        // With no text, the tap does nothing: nothing is copied and no toast is shown.
        if (StringUtils.isEmpty(content)) {
            return;
        }
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }
}
