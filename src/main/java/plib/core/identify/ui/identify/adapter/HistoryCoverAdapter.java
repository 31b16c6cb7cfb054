/*
 * Shows history entries as cover images decoded from a file path stored in each entry's summary.
 * Tapping a cover stores that entry in the shared DataCache under "HISTORY_DETAIL_DATA" and then
 * starts HistoryDetailActivity with an intent that carries no extras.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.HistoryDetailActivity;
import plib.core.identify.ui.widget.CustomRoundImageView;

import app.identify.data.ResultEntity;


import app.util8.DataCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<ResultEntity> items;

    public HistoryCoverAdapter(Context context, List<ResultEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        ResultEntity item = items.get(position);
        if (item != null) {
            try {
                // The summary is read as a file path on disk. An empty path clears the image, so a
                // recycled holder does not keep the previous entry's cover.
                if (StringUtils.isEmpty(item.getSummary())) {
                    holder.imageView.setImageDrawable(null);
                } else {
                    Bitmap imageFile = BitmapFactory.decodeFile(item.getSummary());
                    // When decoding gives null, for example for a missing file, the holder keeps
                    // whatever drawable it already shows.
                    if (imageFile != null) {
                        holder.imageView.setImageBitmap(imageFile);
                    }
                }
            } catch (Exception e) {
                // Decode errors are only logged, and the click handler below is still bound.
                e.printStackTrace();
            }
            // The handler is bound again on every bind, so the lambda captures the entry for the
            // current position. Null entries get no new handler.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(item);
            });
        }
    }

    private void openDetail(ResultEntity item) {
        // The detail screen reads the entry back from the shared cache
        DataCache.getInstance().put("HISTORY_DETAIL_DATA", item);
        // The put above must happen before this start, because the intent itself carries no data.
        // The context is the one passed to the constructor.
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private CustomRoundImageView imageView;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires iv_cover in the item layout to be a CustomRoundImageView.
            imageView = (CustomRoundImageView) itemView.findViewById(R.id.iv_cover);

        }
    }
}
