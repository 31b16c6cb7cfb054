/*
 * Shows a list of CertificateResultItemBean rows, each with a description label and a content
 * value. The caller passes a list to setItems, which refreshes the whole view. RecyclerView then
 * inflates rows in onCreateViewHolder and fills them in onBindViewHolder through the holder's
 * static accessors.
 */
package plib.core.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.CertificateResultItemBean;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * Null until setItems first receives a non-null list. Until then getItemCount reports 0, so
     * RecyclerView has no position to bind.
     */
    private List<CertificateResultItemBean> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {
        CertificateResultItemBean itemBean = items.get(position);
        // A null entry is skipped without touching the views, which keep whatever a previous bind
        // put into them.
        if (itemBean == null) {
            return;
        }

        if(!StringUtils.isEmpty(itemBean.getDesc())) {
            CertificateResultViewHolder.getDescView(holder).setText(itemBean.getDesc());
        } else {
            // Rows are recycled, so the text is cleared explicitly; otherwise an empty description
            // would keep the previous row's text.
            CertificateResultViewHolder.getDescView(holder).setText("");
        }

        if(!StringUtils.isEmpty(itemBean.getContent())) {
            CertificateResultViewHolder.getContentView(holder).setText(itemBean.getContent());
        } else {
            // Unlike the description, an empty or null content shows a fixed placeholder text
            // instead of a blank.
            CertificateResultViewHolder.getContentView(holder).setText("未知");
        }
    }

    /**
     * A null list is ignored, keeping the current items and skipping the refresh. The list is
     * stored by reference, so later edits by the caller appear only after another notify.
     */
    public void setItems(List<CertificateResultItemBean> items) {
        if(items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up both TextViews once per inflated row, so binding does not repeat findViewById.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull View itemView) {
            super(itemView);
            this.descView = itemView.findViewById(R.id.tv_desc);
            this.contentView = itemView.findViewById(R.id.tv_content);
        }

        public static TextView getContentView(CertificateResultViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getDescView(CertificateResultViewHolder holder) {
            return holder.descView;
        }
    }
}
