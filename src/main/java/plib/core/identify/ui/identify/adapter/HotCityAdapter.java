/*
 * Lists cities for a picker, where each LocationBean supplies the layout resource used as its view
 * type. The entry at position 0 is the current-location row. It shows the city name, or a
 * placeholder with the location icon made visible when no city is known yet. Icon visibility is
 * changed through a ConstraintSet cloned from the row's ConstraintLayout and then applied back to
 * it. Callers can refresh just the location row with a string payload, handled by the
 * three-argument bind. Taps are forwarded to the OnCityClickListener given to setListener, if one
 * is set.
 */
package plib.core.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.LocationBean;


import listener.OnCityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    private OnCityClickListener listener;
    private List<LocationBean> locations;

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public void setLocations(List<LocationBean> locations) {
        // The reference is replaced, not copied, and every row is rebound.
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id that onCreateViewHolder inflates directly. Each
        // such layout needs cl_parent, because the holder clones its constraints.
        return locations != null ? locations.get(position).getViewType() : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {
        LocationBean bean = locations.get(position);
        if (bean != null) {
            // The full bind chooses the location row by position, while the payload path below
            // chooses it by type 1.
            if (position == 0) {
                if (StringUtils.isEmpty(bean.getCityName())) {
                    // Visibility is recorded on the ConstraintSet, not on the view, and only takes
                    // effect at applyTo below.
                    holder.constraints.setVisibility(holder.iconView.getId(), View.VISIBLE);
                    holder.nameView.setText("定位");
                } else {
                    holder.constraints.setVisibility(holder.iconView.getId(), View.GONE);
                    holder.nameView.setText(bean.getCityName());
                }
                holder.constraints.applyTo(holder.parent);
            } else {
                // Other rows never change icon visibility; they only set their location name.
                if (StringUtils.isEmpty(bean.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(bean.getLocationName());
                }
            }
            // The listener is looked up when the tap happens, so calling setListener after binding
            // still takes effect.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onCityClick(bean);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the super call falls back to the two-argument bind, which redraws the
        // whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads other than the exact update string leave the row untouched, including its
            // click handler.
            for (Object payload : payloads) {
                // Partial refresh of the current-location entry
                if (payload instanceof String) {
                    String info = (String) payload;
                    if (!StringUtils.isEmpty(info) && info.equals("更新定位信息")) {
                        LocationBean bean = locations.get(position);
                        // The steps mirror the position-0 branch. Setting the name before the
                        // visibility is harmless, since the ConstraintSet only changes the layout
                        // at applyTo.
                        if (bean != null && bean.getType() == 1) {
                            if (StringUtils.isEmpty(bean.getCityName())) {
                                holder.nameView.setText("定位");
                                holder.constraints.setVisibility(holder.iconView.getId(), View.VISIBLE);
                            } else {
                                holder.nameView.setText(bean.getCityName());
                                holder.constraints.setVisibility(holder.iconView.getId(), View.GONE);
                            }
                            holder.constraints.applyTo(holder.parent);
                        }
                    }
                }
            }
        }
    }

    private void onCityClick(LocationBean bean) {
        // With no listener set, taps are silently ignored.
        if (listener != null) {
            listener.onCityClick(bean);
        }
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public ConstraintLayout parent;
        /**
         * Each holder has its own ConstraintSet, cloned once when it is created, so toggling the
         * icon in one row does not affect other rows.
         */
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_location_icon);
            constraints = new ConstraintSet();
            constraints.clone(parent);
        }
    }
}
