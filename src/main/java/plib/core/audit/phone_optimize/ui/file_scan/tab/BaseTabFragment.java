/*
 * Generic tab listing items in a RecyclerView with a check-all toggle and a delete button, gated
 * by runtime permissions and, when requiresStoragePermission is true on Android R and later, by
 * all-files access. onCreateView wires the views and enqueues the first check. checkPermission
 * either loads data or shows the tips view and permission dialog. Those send the user to settings
 * or to a runtime request, and results come back through onActivityResult or the PermissionUtils
 * callback, ending in onPermissionGranted. selectedCount, ignoredCount and totalSize are shared
 * counters that subclasses must keep in step with each item's selected flag, since they drive the
 * button label and the check-all state.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.BaseItemModel;
import plib.core.audit.phone_optimize.widget.FilePermissionTipsView;
import plib.core.audit.phone_optimize.widget.OptimizeButtonView;
import plib.core.audit.phone_optimize.widget.TabCheckAllView;
import plib.core.common.ui.base_abstract.BaseFragment;

import app.util2.ToastHelper;

import com.blankj.utilcode.util.ConvertUtils;

import app.dialog.BaseDialog;

import callback.DataCallback;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseTabFragment<T extends BaseItemModel> extends BaseFragment {
    public TabCheckAllView checkAllView;
    public DataCallback<List<T>> dataCallback;
    private OptimizeButtonView optimizeButton;
    public RecyclerView recyclerView;
    /**
     * It is false while access is missing, which lets onFragmentVisible notice access granted
     * elsewhere and load once.
     */
    private boolean pendingRefresh = true;
    public long totalSize;
    private BaseDialog permissionDialog;
    private BaseDialog deleteDialog;
    public List<T> items;
    private FilePermissionTipsView permissionTipsView;
    private String[] permissions;
    /**
     * Counted as satisfied in updateCheckAll, matching the items selectAll skips.
     */
    public int ignoredCount;
    public int selectedCount;
    /**
     * These request codes route onActivityResult: 16 for app settings, 17 for the all-files
     * screen.
     */
    public final int requestCodeAppSettings = 16;
    public final int requestCodeManageFiles = 17;
    public final int requestCodeUnused1 = 18;
    public final int requestCodeUnused2 = 19;


    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void loadData();

    public abstract void deleteSelected();

    public abstract String getDeleteMessage();

    public boolean requiresStoragePermission() {
        return false;
    }

    public String getPermissionDialogMessage() {
        return null;
    }

    public String[] getPermissions() {
        return null;
    }

    public void updateOptimizeButton() {
        if (selectedCount > 0) {
            // The total is formatted with two decimals in a fitting unit, for example 1536 bytes
            // becomes 1.50KB.
            optimizeButton.applyState(true, String.format("一键删除 (共%s)", ConvertUtils.byte2FitMemorySize(totalSize, 2)));
        } else {
            optimizeButton.applyState(false, "一键删除");
        }
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void setupList() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public void updateCheckAll() {
        // The box is flipped only when its state disagrees with the counts. With 5 items, 1
        // ignored and 4 selected, 4 + 1 equals 5, so an unchecked box becomes checked.
        if ((selectedCount + ignoredCount == getAdapter().getItemCount() && !checkAllView.isChecked()) || (selectedCount + ignoredCount != getAdapter().getItemCount() && checkAllView.isChecked())) {
            checkAllView.toggleChecked();
        }
    }

    public void removeItem(T item) {
        // The caller passes a selected item, because the count and size are reduced without
        // checking its flag.
        getAdapter().remove(item);
        selectedCount--;
        totalSize -= item.fileSize;
        updateOptimizeButton();
    }

    public void onItemSelected(T item, int position) {
        // The caller has already flipped item.selected, and this applies the delta. Selecting a 2
        // MB item adds 1 to the count and 2 MB to the size; deselecting it subtracts both.
        selectedCount += item.selected ? 1 : -1;
        totalSize += item.selected ? item.fileSize : -item.fileSize;
        updateOptimizeButton();
        updateCheckAll();
    }

    private boolean hasPermissions() {
        // A null array means no runtime permission is needed.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    private boolean hasStorageAccess() {
        // All-files access is checked only on API 30 and later; earlier versions pass.
        return !requiresStoragePermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    private void onPermissionGranted() {
        // Set true so a later visibility change does not load a second time.
        pendingRefresh = true;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTipsView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void checkPermission() {
        permissions = getPermissions();
        if (hasPermissions() && hasStorageAccess()) {
            loadData();
        } else {
            // Marks the load as still pending on access, which onFragmentVisible checks.
            pendingRefresh = false;
            permissionTipsView.setInfo(getPermissionMessage(), getPermissionTip(), v -> onTipsClick(v));
            permissionTipsView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    private void selectAll(boolean checked) {
        // Counters are rebuilt from scratch over non-ignored items, so unchecking leaves both at
        // zero.
        selectedCount = 0;
        totalSize = 0L;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != checked) {
                item.selected = checked;
            }
            if (checked) {
                totalSize += item.fileSize;
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        updateOptimizeButton();
    }

    private void showPermissionDialog() {
        // The dialog is built once and cannot be cancelled. Confirming starts the access request
        // flow.
        if (permissionDialog == null) {
            (permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public void initContent() {
                    messageView.setText(getPermissionDialogMessage());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onConfirm() {
                    checkPermissionAndDelete();
                }

                @Override
                public void onCancel() {

                }
            }).setCancelable(false);
        }
        permissionDialog.show();
    }

    private void onTipsClick(View tipsView) {
        checkPermissionAndDelete();
    }

    /**
     * Checks for storage permissions and either opens the settings or requests permission.
     */
    private void checkPermissionAndDelete() {
        // All-files access is handled first. Runtime permissions are requested once it is in
        // place.
        if (!hasStorageAccess()) {
            openManageAllFilesSettings();
        } else {
            requestStoragePermission();
        }
    }


    private void runFirstCheck() {
        checkPermission();
        scheduleFinishTask();
    }

    /**
     * Opens the system settings screen for managing all files access for the app.
     */
    private void openManageAllFilesSettings() {
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        startActivityForResult(intent, requestCodeManageFiles);
    }


    private void requestStoragePermission() {
        // Uses permissions[0], so a non-null, non-empty array is required here. The key records
        // that a rationale was shown for that permission.
        String permissionKey = "rationale_" + permissions[0];
        String shouldShowRationale = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // The rationale was shown before, but the system no longer offers one, which means a
        // runtime request would not prompt. Settings screens are opened instead.
        if (1 == defaultMMKV.decodeInt(permissionKey) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // A manufacturer-specific permission editor is tried first. If it does not resolve,
            // the app details screen is tried, and then general settings.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
            }
            if (intent != null) {
                startActivityForResult(intent, requestCodeAppSettings);
            }
        } else {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {

                @Override
                public void onGranted() {
                    onGrantedCallback(BaseTabFragment.this);
                }

                @Override
                public void onDenied() {
                    ToastHelper.showShort(getPermissionTip());
                }
            }).rationale((activity, shouldRequest) -> {
                // Records that the rationale was reached, which enables the settings route on
                // later calls, then asks again.
                MMKV.defaultMMKV().encode(permissionKey, 1);
                shouldRequest.again(true);
            }).request();
        }
    }

    public static void onGrantedCallback(BaseTabFragment imagePermissionsFragment) {
        imagePermissionsFragment.onPermissionGranted();
    }

    private void showDeleteDialog() {
        // Nothing is selected, so the delete dialog is not shown.
        if (selectedCount <= 0) {
            return;
        }
        if (deleteDialog == null) {
            (deleteDialog = new BaseDialog(getActivity()) {
                @Override
                public void initContent() {
                    titleView.setText(getDeleteMessage());

                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override

                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }
            }).setCancelable(false);
        }
        deleteDialog.show();
    }

    public static void onPermissionDialogConfirm(BaseTabFragment imagePermissionsFragment) {
        imagePermissionsFragment.checkPermissionAndDelete();
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the all-files screen with access granted, the fragment loads if runtime
        // permissions are held and requests them if not. After app settings with permissions held,
        // it loads if all-files access is there and opens that screen if not. All other results
        // are ignored.
        if (requestCode != requestCodeManageFiles || !hasStorageAccess()) {
            if (requestCode != requestCodeAppSettings || !hasPermissions()) {
                return;
            }
            if (hasStorageAccess()) {
                onPermissionGranted();
            } else {
                openManageAllFilesSettings();
            }
        } else if (hasPermissions()) {
            onPermissionGranted();
        } else {
            requestStoragePermission();
        }
    }

    public String getPermissionTip() {
        return "请前往开启管理文件存储权限";
    }

    public String getPermissionMessage() {
        return "为查找文件资料, 请开启系统权限";
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipsView = (FilePermissionTipsView) findViewById(R.id.view_permission_tip);
        checkAllView = (TabCheckAllView) findViewById(R.id.tab_check_all);
        checkAllView.setOnTabCheckedListener(checked -> selectAll(checked));
        setupList();
        optimizeButton = (OptimizeButtonView) findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteDialog());
        // The first permission check is queued through enqueueTask rather than run inline during
        // view creation.
        enqueueTask(() -> runFirstCheck());
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Covers access granted while the tab was hidden: the first visible moment with everything
        // in place loads the data.
        if (isVisibleToUser && !pendingRefresh && hasPermissions() && hasStorageAccess()) {
            onPermissionGranted();
        }
    }
}
