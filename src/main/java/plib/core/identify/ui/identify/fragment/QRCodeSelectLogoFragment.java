/*
 * Lets the user choose the logo drawn in the middle of a QR code, either from a horizontal list of
 * built-in icons or from a photo picked through CartoonPhotoPicker, and hands the bitmap (or null
 * to remove it) to the host GenerateQrCodeActivity through onBitmapReady. selectedIndex marks the
 * one highlighted list row: picking another row un-highlights the old one, and clearing or
 * choosing a photo resets it to -1. onCreateView finds the views first, then attaches the click
 * listeners and builds the list. Photo picks come back through onActivityResult, where the image
 * is decoded from the returned content URI.
 */
package plib.core.identify.ui.identify.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.identify.CartoonPhotoPicker;
import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.bean.QrCodeLogoBean;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeActivity;
import plib.core.identify.ui.identify.adapter.SelectQrCodeLogoAdapter;
import plib.core.identify.ui.widget.divider.MLinearDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QRCodeSelectLogoFragment extends BaseFragment {

    private RecyclerView contentRecyclerView;
    private ImageView clearButton;
    private ImageView albumButton;
    private SelectQrCodeLogoAdapter adapter;
    private List<QrCodeLogoBean> logoBeans;
    private int selectedIndex = -1; // -1表示未选择
    private boolean logoSelected;
    /**
     * Each id becomes one QrCodeLogoBean in initLogoList, so adapter position i always shows
     * logoIconResIds[i].
     */
    private int[] logoIconResIds = {

            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon};

    private void initViews() {
        contentRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    private void onClearClicked() {
        clearSelection();
        // 清除logo
        ((GenerateQrCodeActivity) getActivity()).onBitmapReady(null);
    }

    private void initLogoList() {
        if (logoBeans == null) {
            logoBeans = new ArrayList<>();
        }
        // Emptying the list before refilling keeps it at one bean per icon id if initLogoList runs
        // again, instead of appending duplicates.
        logoBeans.clear();
        // 创建model并添加到列表
        for (int i = 0; i < logoIconResIds.length; i++) {
            QrCodeLogoBean model = new QrCodeLogoBean(logoIconResIds[i]);
            logoBeans.add(model);
        }

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // On a tap, the listener un-highlights the old row, highlights the tapped one, stores its
        // position and sends its decoded icon to the activity.
        adapter = new SelectQrCodeLogoAdapter(logoBeans, getContext(), new SelectQrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onLogoSelected(int position) {
                // 先将之前选中的logo变成未选中
                if (selectedIndex != -1) {
                    logoBeans.get(selectedIndex).setSelect(false);
                    // The extra argument is a RecyclerView payload, so the adapter is asked to
                    // partially rebind just this row.
                    adapter.notifyItemChanged(selectedIndex,"更新背景");
                }
                // 新选中的logo选中样式
                logoBeans.get(position).setSelect(true);
                adapter.notifyItemChanged(position,"更新背景");
                // Example: with row 0 selected, tapping row 2 clears row 0, marks row 2, sets
                // selectedIndex to 2, and then decodes logoIconResIds[2].
                selectedIndex = position;
                //得到选中的logo的resId
                int iconResId = logoBeans.get(selectedIndex).getIconResId();
                // 设置二维码中间的logo为选中的这个
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconResId);
                // If decoding fails or the host is another activity, the highlight still moves but
                // the QR logo is left unchanged.
                if (bitmap != null && getActivity() != null && getActivity() instanceof GenerateQrCodeActivity) {
                    ((GenerateQrCodeActivity) getActivity()).onBitmapReady(bitmap);
                }
            }
        });
        contentRecyclerView.setAdapter(adapter);
        contentRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));
    }

    private void onAlbumClicked() {
        // Passing this fragment lets the picker start from it; the results are handled in
        // onActivityResult below.
        CartoonPhotoPicker.getInstance().pickImage(null,this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3000 re-checks the permission for the running API level: READ_MEDIA_IMAGES on
        // Android 13 and later, otherwise the STORAGE group. Picking starts only if it was
        // granted; otherwise nothing happens.
        if (requestCode == 3000) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                //android13 以上权限申请
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    CartoonPhotoPicker.getInstance().startPickFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    CartoonPhotoPicker.getInstance().startPickFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {//相册的回调
            // A cancelled pick, or one with no URI, returns without changing the current logo.
            if (data == null || data.getData() == null) {
                return;
            }

            Bitmap readBmp = null;
            InputStream stream = null;
            try {
                stream = getContext().getContentResolver().openInputStream(data.getData());
                // decodeStream returns null for data it cannot decode, which makes the readBmp
                // check below skip the update; the finally block closes the stream on every path.
                readBmp = BitmapFactory.decodeStream(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The list highlight is cleared first so that no built-in icon stays marked while a
            // photo is the logo.
            if (readBmp != null) {

                // 清空logo列表选中状态
                clearSelection();

                // 设置二维码中间的logo为选中的这个
                ((GenerateQrCodeActivity) getActivity()).onBitmapReady(readBmp);
            }
        }

    }

    private void clearSelection() {
        // The -1 guard avoids indexing the list when nothing is selected; after the reset, the
        // next tap skips the un-highlight step.
        if (selectedIndex != -1) {
            logoBeans.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex,"更新背景");
            selectedIndex = -1; // 重置选中索引
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            onClearClicked();
        });

        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            onAlbumClicked();
        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        /** 初始化控件 */
        initViews();
        /** 初始化监听器 */
        initListeners();
        /** 设置二维码中间的logo列表*/
        initLogoList();
    }

    // 定义回调接口
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

}
