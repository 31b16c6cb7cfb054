/*
 * Fills a grid of identify tools inside a fragment. Each IdentifyTypeBean supplies both the layout
 * inflated for it, used as the view type, and its span width, read through a lookup installed when
 * the adapter is attached to a GridLayoutManager. The mode given to the constructor picks the
 * styling: 3 uses white titles and bean backgrounds, 2 uses bean backgrounds and an icon aspect
 * ratio, 5 uses title colour by type and an optional background, and any other mode does no
 * per-mode styling. Taps are routed by bean type. Types 1, 9 and 10 open screens directly. Every
 * other type except -1 first checks camera permission, then either launches a tool or opens
 * PermissionTipActivityDialog.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.IdentifyTypeBean;
import plib.core.identify.ui.identify.activity.baidu_identify.GeneralIdentifyActivity;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeIndexActivity;
import plib.core.identify.ui.identify.activity.temperature.TemperatureMeasureActivity;
import plib.core.identify.ui.identify.activity_dialog.PermissionTipActivityDialog;
import plib.core.identify.ui.transform_face.activity.AICartoonPreviewActivity;
import plib.core.identify.ui.transform_face.activity.SelectAgeActivity;

import app.identify.IdentifyManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    /**
     * A weak reference, so the adapter does not keep the fragment alive. Types 9, 10 and 1, and
     * openTool, check get() before using it.
     */
    private WeakReference<Fragment> fragmentRef;
    private int mode = 1;
    private List<IdentifyTypeBean> beans;

    public IdentifyTypeAdapter(Fragment fragment, int mode) {
        fragmentRef = new WeakReference<>(fragment);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A bean's view type is a layout resource id, which onCreateViewHolder inflates as is.
        return beans != null && beans.size() > 0 ? beans.get(position).getViewType() : super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager man = recyclerView.getLayoutManager();
        // The span lookup is only installed for a GridLayoutManager; other layout managers ignore
        // the beans' spans.
        if (man instanceof GridLayoutManager) {
            ((GridLayoutManager) man).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span widths come from the beans. For example, a bean whose span equals the
                    // grid's span count fills a whole row. The field is read live, so after
                    // setBeans the lookup sees the new list.
                    return beans == null ? 0 : beans.get(position).getSpan();
                }
            });
        }
    }

    public void setBeans(List<IdentifyTypeBean> beans) {
        // The list is held by reference, and every item is rebound.
        this.beans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        IdentifyTypeBean bean = beans.get(position);

        // Each optional view is null-checked, because different view types inflate layouts that
        // lack some of these ids, and findViewById then gives null.
        if (mode == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parent != null) {
                holder.parent.setBackground(ResourceUtils.getDrawable(bean.getBgResId()));
            }
        } else if (mode == 2) {
            if (holder.parent != null) {
                holder.parent.setBackground(ResourceUtils.getDrawable(bean.getBgResId()));
                if (holder.constraints != null) {
                    // Type 7 gets a wide 349:199 icon ratio, about 1.75, while other types get
                    // 236:208, about 1.13.
                    if (bean.getType() == 7) {
                        holder.constraints.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.constraints.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.constraints.applyTo(holder.parent);
                }
            }
        } else {
            // In mode 5, types 11, 8 and 7 get white titles and all other types get dark ones. A
            // background is set only when the bean has a non-zero resource id, so other beans keep
            // the layout's own background.
            if (mode == 5) {
                if (bean.getType() == 11 || bean.getType() == 8 || bean.getType() == 7) {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                    }
                } else {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                    }
                }
                if (holder.parent != null && bean.getBgResId() != 0) {
                    holder.parent.setBackground(ResourceUtils.getDrawable(bean.getBgResId()));
                }
            }
        }

        // Only type 11 shows the "new" label. The change is recorded on the ConstraintSet, so it
        // needs the applyTo that follows.
        if (bean.getType() == 11) {
            if (holder.newLabel != null && holder.constraints != null) {
                holder.constraints.setVisibility(holder.newLabel.getId(), View.VISIBLE);
            }
        } else {
            if (holder.newLabel != null && holder.constraints != null) {
                holder.constraints.setVisibility(holder.newLabel.getId(), View.GONE);
            }
        }

        if (holder.constraints != null) {
            // This second apply makes the label visibility take effect in every mode. The
            // ConstraintSet exists only when cl_parent was found, so parent is non-null here.
            holder.constraints.applyTo(holder.parent);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(bean.getIconRes());
        }
        if (holder.titleView != null) {
            // Empty text is set explicitly, so a recycled holder does not keep the previous bean's
            // title or description.
            if (TextUtils.isEmpty(bean.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(bean.getTitle());
            }
        }
        if (holder.descView != null) {
            if (StringUtils.isEmpty(bean.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(bean.getDesc());
            }
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            handleClick(bean);
        });
    }

    private void handleClick(IdentifyTypeBean bean) {
        // Type -1 is an entry that does nothing when tapped.
        if (bean.getType() == -1) {
            return;
        }
        if (bean.getType() == 9) {
            if (fragmentRef.get() != null) {
                Intent intent = new Intent(fragmentRef.get().getContext(), SelectAgeActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            }
            return;
        }
        if (bean.getType() == 10) {
            if (fragmentRef.get() != null) {
                Intent intent = new Intent(fragmentRef.get().getContext(), AICartoonPreviewActivity.class);
                // Unlike types 9 and 1, this one starts the activity from the Fragment rather than
                // from its context.
                fragmentRef.get().startActivity(intent);
            }
            return;
        }
        if (bean.getType() == 1) {
            if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Intent intent = new Intent(fragmentRef.get().getContext(), GenerateQrCodeIndexActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            }
            return;
        }
        // The remaining types need the camera; without it a permission tip is shown first
        if (isCameraGranted()) {
            // Any type not matched here or earlier falls through to launchIdentify, which receives
            // the raw type value.
            if (bean.getType() == 7) {
                IdentifyManager.getInstance().launchRanging(fragmentRef.get().getContext());
            } else if (bean.getType() == 8) {
                IdentifyManager.getInstance().openBodyPartSelect(fragmentRef.get().getContext());
            } else if (bean.getType() == 11) {
                Intent intent = new Intent(fragmentRef.get().getContext(), TemperatureMeasureActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            } else if (bean.getType() == 12) {
                openTool();
            } else if (bean.getType() == 13) {
                Intent intent = new Intent(fragmentRef.get().getContext(), GeneralIdentifyActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            } else {
                IdentifyManager.getInstance().launchIdentify(fragmentRef.get().getContext(), bean.getType());
            }
        } else {
            Intent intent = new Intent(fragmentRef.get().getContext(), PermissionTipActivityDialog.class);
            // The tapped type is passed under "IDENTIFY_TYPE" so the dialog knows which entry
            // started it.
            intent.putExtra("IDENTIFY_TYPE", bean.getType());
            fragmentRef.get().startActivity(intent);
        }
    }

    private void openTool() {
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
            IdentifyManager.getInstance().openCount(fragmentRef.get().getContext());
        }
    }

    private boolean isCameraGranted() {
        // Permission is checked through PermissionUtils with the name "CAMERA". The check runs on
        // every tap, so a grant made later is picked up at once.
        return PermissionUtils.isGranted("CAMERA");
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parent;
        /**
         * These are private, but the outer adapter can still read them because the holder is an
         * inner class.
         */
        private TextView newLabel;
        private ConstraintSet constraints;

        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parent = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            // The ConstraintSet is created only for layouts that contain cl_parent. It copies the
            // children's constraints as they stand when the holder is created.
            if (parent != null) {
                constraints = new ConstraintSet();
                constraints.clone(parent);
            }
        }
    }
}
