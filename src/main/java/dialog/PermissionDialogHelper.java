package dialog;

import plib.core.identify.ui.identify.dialog_fragment.permission.StoragePermissionTipsDialogFragment;

/**
 * Closing of the storage-permission tip on the camera screens: the tip dismisses itself, and
 * turning it down leaves the camera screen as it is, so no permission is requested.
 */
public final class PermissionDialogHelper {

    private PermissionDialogHelper() {
    }

    public static void close(StoragePermissionTipsDialogFragment.TipsListener listener) {
        // Nothing to undo: the request only starts from onOperation.
    }
}
