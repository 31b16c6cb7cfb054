/*
 * Displays the BannerInfo list passed to the constructor, each entry as a row with an icon, a
 * content line and a description line. The list is never replaced inside the adapter, so changes
 * to it appear only after the caller notifies the adapter. Each bind overwrites all three views,
 * so recycled rows keep nothing from earlier items.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;

import model.BannerInfo;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    private List<BannerInfo> items;

    private Context context;

    public MeasureResultAdapter(List<BannerInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureResultAdapter.MeasureResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);

        return new MeasureResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureResultAdapter.MeasureResultViewHolder holder, int position) {

        BannerInfo info = items.get(position);

        // Null or empty content is written as an empty string rather than skipped, which clears
        // any text left in a recycled row.
        if (StringUtils.isEmpty(info.getContent())) {
            holder.getContentView().setText("");
        } else {
            holder.getContentView().setText(info.getContent());
        }

        if (StringUtils.isEmpty(info.getDesc())) {
            holder.getDescView().setText("");
        } else {
            holder.getDescView().setText(info.getDesc());
        }

        // The value from getIconResId is applied as it is, with no check.
        holder.getIconView().setImageResource(info.getIconResId());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        /**
         * The views are looked up once when the holder is created and reused on every bind.
         */
        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public TextView getDescView() {
            return descView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getContentView() {
            return contentView;
        }
    }
}
