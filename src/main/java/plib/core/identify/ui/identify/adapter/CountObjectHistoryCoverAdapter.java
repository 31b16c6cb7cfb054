/*
 * Fills a history grid with one cover image per CountObjectHistory and opens a detail screen when
 * a cover is tapped. Each bind decodes a bitmap from the value of getObjectName, which
 * ImageUtils.getBitmap reads as a file path. The click handler hands the tapped item to the next
 * screen through the DataCache singleton under a fixed key, not through the Intent. The list is
 * fixed at construction, so a parent adapter builds a new instance whenever the grid's data
 * changes.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.count.CountHistoryDetailActivity;
import plib.core.identify.ui.widget.CustomRoundImageView;

import app.identify.data.CountObjectHistory;

import app.util8.DataCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountObjectHistoryCoverAdapter extends RecyclerView.Adapter<CountObjectHistoryCoverAdapter.HistoryCoverItemViewHolder> {
    /**
     * Set only by the constructor. getItemCount treats null as an empty grid.
     */
    private List<CountObjectHistory> covers;
    private Context context;

    public CountObjectHistoryCoverAdapter(Context context, List<CountObjectHistory> covers) {
        this.context = context;
        this.covers = covers;
    }

    @Override
    public int getItemCount() {
        return covers == null ? 0 : covers.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        CountObjectHistory itemBean = covers.get(position);
        if (itemBean == null) {
            return;
        }

        // Decoding happens during bind on the UI thread. Any exception is printed and swallowed so
        // one unreadable file does not break the grid, and the view keeps its previous image.
        try {
            if (StringUtils.isEmpty(itemBean.getObjectName())) {
                // An empty name clears the image so a recycled cell does not show another item's
                // cover.
                holder.coverImage.setImageDrawable(null);
            } else {
                Bitmap bitmap = ImageUtils.getBitmap(itemBean.getObjectName());
                // getBitmap yields null when the file cannot be decoded, and in that case the
                // image view is left unchanged.
                if (bitmap != null) {
                    holder.coverImage.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The lambda captures the item from this bind, so a tap opens the entry the cell was last
        // bound to.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(itemBean);
        });
    }

    private void openDetail(CountObjectHistory itemBean) {
        // The item must be stored before startActivity so it is in the cache when the detail
        // screen starts. The key string must match the one the reader uses.
        DataCache.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", itemBean);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated cell; onBindViewHolder reads it directly rather than through
         * the static accessor.
         */
        private CustomRoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public static CustomRoundImageView getCoverImage(HistoryCoverItemViewHolder holder) {
            return holder.coverImage;
        }
    }
}
