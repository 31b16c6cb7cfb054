/*
 * Feeds a RecyclerView with cartoon style samples. Each row shows a sample image, a 1-based
 * numbered label, and a frame plus overlay that mark the selected one. Selection state is read
 * from each bean's isSelect flag. A click on an unselected row reports its position to
 * OnItemSelectedListener. A partial bind, triggered by an exact string payload, redraws only the
 * selection visuals. Visibility changes go through a ConstraintSet cloned from the row when the
 * holder is created and applied back to it on each bind.
 */
package plib.core.identify.ui.transform_face.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.CartoonSampleBean;
import plib.core.identify.ui.widget.CustomRoundImageView;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    private List<CartoonSampleBean> beans;
    /**
     * Used only to fetch drawables and strings from resources during binding.
     */
    private Context context;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private OnItemSelectedListener listener;

    public CartoonSampleAdapter(Context context, List<CartoonSampleBean> beans, OnItemSelectedListener listener) {
        this.beans = beans;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base implementation falls through to the two-argument full bind
        // below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonSampleBean bean = beans.get(position);
            // Several payloads can arrive merged into one call. Each matching payload repeats the
            // same redraw, and payloads of any other kind or text are ignored.
            for (Object payload : payloads) {
                // 仅刷新选中状态的局部更新
                if (payload instanceof String) {
                    if (((String) payload).equals("更新选中状态")) {
                        if (bean.isSelect()) {
                            holder.parentLayout.
                            setBackground(context.getResources().
                            getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            // ConstraintSet visibility changes only record the new state; nothing
                            // changes on screen until applyTo runs.
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.parentLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        // Pushes the whole cloned set back onto the row, so the overlay visibility
                        // chosen above takes effect.
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        CartoonSampleBean bean = beans.get(position);
        holder.contentImage.setImageResource(bean.getResId());
        if (bean.isSelect()) {
            holder.parentLayout.setBackground(context.getResources()
                    .getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
           holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // The label counts from 1: position 0 is formatted with the number 1, position 4 with 5.
        String label = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
        if (!StringUtils.isEmpty(label)) {
            holder.contentText.setText(label);
        } else {
            holder.contentText.setText("");
        }
        // Applied after the visibility choice above; without it the overlay would keep whatever
        // visibility it had before.
        holder.constraintSet.applyTo(holder.parentLayout);
    // The listener receives the position captured at the time of this bind.
    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(bean, position);
        });
    }

    private void onItemClick(CartoonSampleBean bean, int position) {
        // Clicking the row that is already selected does nothing, so the listener only hears about
        // a change of selection.
        if (bean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public CustomRoundImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            // Cloned once from the freshly inflated row, so every later applyTo restores these
            // original constraints apart from the overlay visibility set during binding.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }
}
