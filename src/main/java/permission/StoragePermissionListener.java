package permission;

import dialog.PermissionDialogHelper;
import plib.core.identify.ui.identify.activity.count.CountCameraActivity;
import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;

/**
 * Confirming asks the count camera screen to request storage permission; closing is handled by
 * PermissionDialogHelper.
 */
public final class StoragePermissionListener implements StoragePermissionTipsDialogFragment.TipsListener {
    public final CountCameraActivity activity;

    public StoragePermissionListener(CountCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        PermissionDialogHelper.close(this);
    }

    @Override
    public void onOperation() {
        activity.checkStoragePermission();
    }
}
