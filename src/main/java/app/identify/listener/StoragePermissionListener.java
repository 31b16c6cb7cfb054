/*
 * Connects the storage-permission tips dialog to an IdentifyCameraActivity. Choosing the operation
 * makes the activity run its storage permission request, and closing the dialog is delegated to
 * PermissionDialogHelper with this listener.
 */
package app.identify.listener;

import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;

import dialog.PermissionDialogHelper;

public final class StoragePermissionListener implements StoragePermissionTipsDialogFragment.TipsListener {
    public final IdentifyCameraActivity activity;

    public StoragePermissionListener(IdentifyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        PermissionDialogHelper.close(this);
    }

    @Override
    public final void onOperation() {
        activity.requestStoragePermissionCallback();
    }
}
