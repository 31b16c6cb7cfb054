/*
 * Shows QR code logo choices, each an icon inside a circular background that marks whether it is
 * selected, and reports taps on unselected logos by position to an OnLogoSelectListener. A full
 * bind sets the icon, the background and the click handler. A bind with the matching string
 * payload redraws only the background. After changing selection flags, the owner can call
 * notifyItemChanged with that payload to restyle rows without rebinding their icons. The adapter
 * never changes selection itself.
 */
package plib.core.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.bean.QrCodeLogoBean;

public class SelectQrCodeLogoAdapter extends RecyclerView.Adapter<SelectQrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<QrCodeLogoBean> logos;

    private Context context;

    private OnLogoSelectListener listener;

    public SelectQrCodeLogoAdapter(List<QrCodeLogoBean> logos, Context context, OnLogoSelectListener listener) {
        this.logos = logos;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return logos == null ? 0 : logos.size();
    }

    @NonNull
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the call is a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    // Only a String payload equal to this text triggers work. Other payloads are
                    // ignored, and a repeated payload just applies the same background again.
                    if (payloads.get(i).equals("更新背景")) {
                        // Reads the selection flag from the list, so the bean must already be
                        // updated when the payload notification is sent.
                        QrCodeLogoBean logo = logos.get(position);
                        if (logo != null) {
                            if (logo.isSelect()) {
                                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }

        }


    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position) {

        QrCodeLogoBean logo = logos.get(position);
        if (logo != null) {
            holder.getLogoView().setImageResource(logo.getIconResId());

            if (logo.isSelect()) {
                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.getLogoView().setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }

            holder.itemView.setOnClickListener(v -> {
                // The position is captured at bind time and passed to the listener unchanged.
                onLogoClicked(logo, position, v);
            });
        }

    }

    private void onLogoClicked(QrCodeLogoBean logo, int position, View v) {
        // Tapping the logo that is already selected does nothing.
        if (logo.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onLogoSelected(position);
        }

    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        public ImageView getLogoView() {
            return logoView;
        }
    }

    public interface OnLogoSelectListener {
        void onLogoSelected(int position);
    }
}
