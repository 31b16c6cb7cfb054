/*
 * Holds an editable QR content field with a clear button and reports every edit to the hosting
 * activity. Each text change goes through afterTextChanged to
 * GenerateQrCodeActivity.onContentChanged when that activity is the host. getContent lets callers
 * pull the trimmed text directly.
 */
package plib.core.identify.ui.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 输入二维码内容 Fragment
 * 此 Fragment 允许用户输入内容并提供删除按钮以清除输入框。用户可以通过输入框输入文字，并通过删除按钮清空输入内容。
 */
public class QRCodeContentFragment extends BaseFragment {
    // 输入框和删除按钮的成员变量
    private EditText contentInput;
    private ImageView deleteIcon;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化页面视图（查找并绑定UI控件）
        initViews();

        // 绑定点击事件监听器
        bindListeners();

        initExtras();
    }

    /**
     * 获取输入框内容
     * @return 输入框的文本内容
     */
    public String getContent() {
        // Returns null until onCreateView has found the field; otherwise it returns the trimmed
        // text, which can be empty.
        return contentInput != null ? contentInput.getText().toString().trim() : null;
    }

    /**
     * 初始化页面视图，绑定UI控件
     */
    private void initViews() {
        // 查找并绑定输入框
        contentInput = (EditText) findViewById(R.id.et_content);

        // 查找并绑定删除按钮
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
    }

    /**
     * 绑定点击事件监听器
     */
    private void bindListeners() {
        // 为删除按钮绑定点击事件，点击删除按钮时清空输入框内容
        QfqFunctionUtil.setClickEvent(deleteIcon, this::clearInput);

        // bindListeners must run after initViews, because contentInput is dereferenced here.
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文本变化后的处理，通知父Activity
                if (s != null) {
                    String message = "s-->" + s.toString();
                    // Forwards the untrimmed text; any other host activity gets no notification.
                    if (getActivity() != null && getActivity() instanceof GenerateQrCodeActivity) {
                        ((GenerateQrCodeActivity) getActivity()).onContentChanged(s.toString());
                    }
                }
            }
        });
    }

    private void initExtras() {
    }

    /**
     * 清空输入框内容
     */
    private void clearInput() {
        // Setting empty text also fires the watcher, so the host is told about the cleared content
        // as an empty string.
        contentInput.setText("");
    }

    /**
     * 内容变化监听接口，用于通知父界面输入内容的变化
     */
    public interface ContentChangeListener {
        void onContentChanged(String content);
    }

}
