/*
 * Shows language-type beans as text rows, colours the selected entry differently from the rest,
 * and reports taps on unselected entries to an OnTypeSelectListener. Data arrives through
 * setBeans, which rebinds every row. The adapter never changes selection itself, so the listener's
 * owner must update the beans' selection flags and pass them back before the colours move.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.LanguageTypeBean;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {


    private OnTypeSelectListener listener;

    private List<LanguageTypeBean> beans;

    /**
     * Held weakly so the adapter does not keep the context alive; onBindViewHolder dereferences it
     * to resolve colours.
     */
    private WeakReference<Context> contextRef;


    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setBeans has accepted a non-empty list.
        return null == beans ? 0 : beans.size();
    }

    @NonNull
    @Override
    public LanguageTypeAdapter.LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_language_type, parent, false);

        return new LanguageTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageTypeAdapter.LanguageTypeViewHolder holder, int position) {
        LanguageTypeBean bean = beans.get(position);
        holder.contentText.setText(bean.getCNName());
        // The colour is set on every bind because a recycled holder keeps the colour of the row it
        // showed before.
        if (bean.isSelect()) {
            holder.contentText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.contentText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener(v -> onItemClicked(bean, v));
    }

    private void onItemClicked(LanguageTypeBean bean, View v) {
        // Tapping the entry that is already selected does nothing, so the listener only hears
        // about real changes.
        if (bean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onTypeSelected(bean);
        }

    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public void setBeans(List<LanguageTypeBean> beans) {
        // A null or empty list is ignored and the previous list stays on screen, so this method
        // cannot clear the rows.
        if (null != beans && beans.size() > 0) {
            this.beans = beans;
            notifyDataSetChanged();
        }
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;

        public LanguageTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(LanguageTypeBean typeBean);
    }
}
