/*
 * Shows a text result handed in through newInstance. The string is stored in the arguments bundle
 * under "content", read back in onCreateView, and put into the TextView once initViews has found
 * it. getContent returns that stored string, which is null if no arguments were set.
 */
package plib.core.identify.ui.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;

public class WordResultFragment extends BaseFragment {

    private TextView contentTextView;
    private String content;

    /**
     * Keeping the text in the arguments bundle means it is restored with the fragment when the
     * system recreates it.
     */
    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        contentTextView = (TextView) findViewById(R.id.tv_content);
    }

    private void showContent(String content) {
        // Null or empty content leaves the TextView showing whatever its layout set.
        if (!StringUtils.isEmpty(content) && contentTextView != null) {
            contentTextView.setText(content);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        /** 初始化控件 */
        initViews();
        /** 显示内容 */
        showContent(content);
    }

    public String getContent() {
        return content;
    }
}
