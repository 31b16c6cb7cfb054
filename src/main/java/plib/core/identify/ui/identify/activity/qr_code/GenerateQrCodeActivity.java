/*
 * Lets the user edit a QR code for text handed over by another screen through a shared DataCache
 * entry, and closes at once if that entry is missing or empty. The code is first drawn without a
 * logo. Two fragments share one container, and a radio group switches which one is visible. A
 * bitmap from the logo fragment redraws the code with that logo, and text from the content
 * fragment is copied into the edit box without changing what is encoded. Tapping complete hands
 * the current bitmap to the preview screen through DataCache, opens that screen and finishes this
 * one.
 */
package plib.core.identify.ui.identify.activity.qr_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.fragment.QRCodeContentFragment;
import plib.core.identify.ui.identify.fragment.QRCodeSelectLogoFragment;

import app.qrcode.QrCodeUtils;

import app.util8.DataCache;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码
 */
public class GenerateQrCodeActivity extends BaseActivity implements QRCodeSelectLogoFragment.BitmapCallback, QRCodeContentFragment.ContentChangeListener {
    private ImageView backView;
    private ImageView qrImageView;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private TextView completeView;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private EditText contentEdit;
    /**
     * Latest rendered code. It is replaced on every logo change and is what the preview screen
     * receives.
     */
    private Bitmap qrBitmap;
    /**
     * Text encoded into every code drawn here. It is set once in initData and never changed
     * afterwards.
     */
    private String content;
    private QRCodeSelectLogoFragment logoFragment;
    private QRCodeContentFragment contentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing, non-String or empty value closes the screen before any view is bound, and in
        // that case the cache entry is left in place.
        Object contentObj = DataCache.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (contentObj instanceof String) {
            content = (String) contentObj;
        }
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        // Cleared only after a usable value is found, so a later launch without a fresh entry
        // closes instead of reusing this text.
        DataCache.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        // The light status bar flag exists only from API 23, so older devices keep the default bar
        // style.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        // Order matters: views must be bound before bindEvents and setupFragments use them, and
        // the listener must exist before setupFragments checks the logo radio.
        initViews();
        bindEvents();
        setupFragments();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        qrImageView = findViewById(R.id.iv_qr_code);
        radioGroup = findViewById(R.id.rg_parent);
        container = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

        QfqFunctionUtil.setClickEvent(completeView, this::onCompleteClick);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. Any other id changes no visibility, but
                // the keyboard is still hidden.
                if (i == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, contentFragment);
                } else if (i == textRadio.getId()) {
                    FragmentUtils.showHide(contentFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(GenerateQrCodeActivity.this);
            }
        });
    }

    private void setupFragments() {
        qrBitmap = QrCodeUtils.createDefaultQrCode(content);
        qrImageView.setImageBitmap(qrBitmap);
        if (logoFragment == null) {
            logoFragment = new QRCodeSelectLogoFragment();
        }
        if (contentFragment == null) {
            contentFragment = new QRCodeContentFragment();
        }
        // Both fragments are added to the same container and both start visible. Checking the logo
        // radio on the next lines fires the listener, which hides the content fragment.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        FragmentUtils.add(getSupportFragmentManager(), contentFragment, container.getId());
        logoRadio.setChecked(true);
    }

    private void onBackClick() {
        finish();
    }

    private void onCompleteClick() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        // The bitmap goes through the cache rather than the intent, and the preview removes it as
        // soon as it reads it.
        DataCache.getInstance().put("qrCodeImg", qrBitmap);
        if (contentFragment != null) {
            // The edited text is attached only when it is non-empty. Otherwise the preview shows a
            // blank text line.
            String contentStr = contentFragment.getContent();
            if (!StringUtils.isEmpty(contentStr)) {
                intent.putExtra("content", contentStr);
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onBitmapReady(Bitmap logoBitmap) {
        generateQrCode(logoBitmap);
    }

    /**
     * A null logo redraws the plain code, so clearing the logo brings back the default image. If
     * the utility returns null, the image on screen is left as it was.
     */
    public void generateQrCode(Bitmap logo) {
        if (logo != null) {
            qrBitmap = QrCodeUtils.createDefaultQrCodeWithLogo(content, logo);
        } else {
            qrBitmap = QrCodeUtils.createDefaultQrCode(content);
        }
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onContentChanged(String from) {
        // A null value is ignored. The caret is moved to the end so typing continues after the
        // text, for example "abc" puts the selection at 3. For an empty string, 0 is also the end.
        if (from != null) {
            contentEdit.setText(from);
            if (from.length() > 0) {
                contentEdit.setSelection(from.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
    }
}
