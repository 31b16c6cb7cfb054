/*
 * Shows the SDK's full-screen vertical video feed in quiz mode with a custom two-option question
 * layout. Arguments read in onCreateView set the channel, hidden UI and quiz mode, which
 * createDrawParams passes to the SDK together with the quiz listener; the base class uses these
 * params when it builds the widget. The listener binds each quiz card, colours the answer the user
 * taps and moves the widget on past the quiz. onQuizSelected records the page that move starts
 * from.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.QuizListener;

/**
 * 沉浸式竖屏视频-答题模式-默认。
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * These initial values match the argument defaults, so a fragment created without arguments
     * behaves the same as one whose arguments are empty.
     */
    private int channelType = 1;
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;
    //问题标题
    public String questionTitle;
    //问题所在页面的索引
    public int currentPage = 0;

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelType = bundle.getInt("channel_type", 1);
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channle_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title","歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }
    
    public QuizListener createQuizListener() {

        return new QuizListener() {
            // Shows a toast, resets both buttons to the neutral background and marks the tapped
            // one with its ok or error drawable. It then reports the tapped index to the SDK and
            // advances the feed one page past currentPage.
            private void showResult(boolean isPositive, View parentView, List<Button> buttons, Button button, int selectResId, final IDPQuizHandler handler, int selectIndex, View view) {
                if (isPositive) {
                    Toast.makeText(parentView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(parentView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                for (Button btn : buttons) {
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                button.setBackgroundResource(selectResId);
                handler.reportResult(selectIndex);

                if (widget != null){
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void onQuizBindData(final View view, List<String> datas, int isPositive, int selectIndex, final IDPQuizHandler handler, Map<String, Object> dataMap) {
                super.onQuizBindData(view, datas, isPositive, selectIndex, handler, dataMap);
                Button optionBtn_A = (Button) view.findViewById(R.id.btn_quiz_option0);
                Button optionBtn_B = (Button) view.findViewById(R.id.btn_quiz_option1);

                List<Button> buttons = new ArrayList<>();
                buttons.add(optionBtn_A);
                buttons.add(optionBtn_B);
                TextView tvTag = (TextView) view.findViewById(R.id.tv_cap);
                // The null checks let a quiz layout leave out the caption view or the title view.
                if (tvTag != null) {
                    // The is_cap value is unboxed as an int: 1 gives the subtitled tag, any other
                    // number gives the unsubtitled tag, and a missing key clears the text.
                    Object cap = dataMap.get("is_cap");
                    tvTag.setText(cap != null ? ((int) cap == 1 ? "#有字幕 " : "#无字幕 ") : "");
                }

                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                if (tvTitle != null){
                    tvTitle.setText(questionTitle);
                }

                // isPositive holds the index of the correct option. With isPositive 1, button A is
                // paired with the error drawable and button B with the ok drawable, and each
                // drawable shows only once its button is tapped or was already chosen.
                for (int i = 0; i < buttons.size(); i++) {
                    boolean isPositiveItem = isPositive == i;
                    int selectResId = isPositiveItem ? R.drawable.csj_content_selector_quzi_button_ok
                            : R.drawable.csj_content_selector_quzi_button_error;
                    Button button = buttons.get(i);
                    // If the SDK supplies fewer options than there are buttons, the extra buttons
                    // show empty text.
                    button.setText(datas.size() > i ? datas.get(i) : "");

                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int index = i;
                    button.setOnClickListener(v -> showResult(isPositiveItem, view, buttons, button, selectResId, handler, index, v));
                    // When selectIndex matches this button, the earlier answer's colour is
                    // restored as the card is bound again; any other value leaves both buttons
                    // neutral.
                    if (selectIndex == i) {
                        button.setBackgroundResource(selectResId);
                    }
                }
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> data) {
                super.onDPRequestFail(code, msg, data);
            }

            @Override
            public void onQuizSelected(int dataSize, String quizTaskId) {
                // Stored for showResult: with a dataSize of 5, answering jumps the widget to page
                // 6.
                currentPage = dataSize;

            }

            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

        };
    }

    /**
     * @return 是否拦截返回事件。
     */
    public boolean handleBackPress() {
        // Returns true only when a widget exists and it reports it needs back itself.
        if (widget != null && !widget.canBackPress()) {
            return true;
        }
        return false;
    }

    /**
     * Only the two offsets go into the arguments. onCreateView then falls back to channel 1,
     * hidden follow and channel name, quiz mode 1 and the default question, while TTBaseFragment
     * applies the offsets to the widget.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(@Px int titleTopMargin, @Px int adOffset) {
        Bundle args = new Bundle();
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
