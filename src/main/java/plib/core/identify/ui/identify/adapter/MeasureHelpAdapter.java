/*
 * Renders help strings as rows in which a short run of characters is coloured and an icon follows
 * the text. updateItems replaces the list and the highlight mode together and rebinds everything.
 * onBindViewHolder appends a placeholder suffix to each string, colours a fixed character range,
 * then replaces the suffix with an image span.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;

import app.span.PaddedImageSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private List<String> items;

    private Context context;

    //为 false 时，第一项高亮四个字符，其余两个字符
    private boolean highlightFirst;


    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_help, parent, false);

        return new MeasureHelpViewHolder(itemView);
    }

    public void updateItems(List<String> items, boolean highlightFirst) {
        // The mode and the list are assigned before the rebind, so every row is drawn with the
        // same mode.
        this.highlightFirst = highlightFirst;
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull MeasureHelpViewHolder holder, int position) {

        // The appended " img" gives the image span something to cover: its last three characters
        // become the icon, and the space before them separates the icon from the text.
        String content = items.get(position) + " img";
        if (StringUtils.isEmpty(content)) {
            holder.contentText.setText("");
        } else {
            // Four characters are highlighted only on the first row when highlightFirst is false,
            // and two in every other case. For example, row 0 with highlightFirst false colours
            // indices 8 to 11, while row 3 colours indices 8 and 9.
            int keyWordLength = !highlightFirst && position == 0 ? 4 : 2;
            try {
                SpannableString spannableString = new SpannableString(content);

                // 设置字体颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                // The range always starts at index 8. If the text is shorter than the end index,
                // setSpan throws. The catch below logs the error, and the row keeps whatever text
                // it had before.
                spannableString.setSpan(colorSpan, 8, keyWordLength + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                //获取drawable
                Drawable sureIcon = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                //设置drawable宽高和位置
                sureIcon.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));
                // 用图标替换末尾的 "img"
                PaddedImageSpan paddedImageSpan = new PaddedImageSpan(sureIcon);
                // Covers the last three characters. For "abcdefghij img" (length 14) that is
                // indices 11 to 14, the "img" part.
                spannableString.setSpan(paddedImageSpan, content.length() - 3, content.length(), 1);

                holder.contentText.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
