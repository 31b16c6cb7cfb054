/*
 * Lets the user supply a photo either by picking one from a gallery app or by taking one with the
 * camera, first obtaining the matching read-images or camera permission, and then compresses the
 * photo and opens AICartoonChangeActivity with its path. A single holder-created instance keeps
 * tmpFile, which launchCamera points at the capture target and compressAndOpenCartoon reads; a
 * gallery pick does not set it, so callers must use setTmpFile before compressing.
 * shouldShowRationale is read before each permission request, and if it was false when the request
 * is denied, the user is sent to app settings. Results come back to the caller's onActivityResult
 * under request codes 4000 (pick), 4001 (capture), or 3000 and 30001 (settings).
 */
package app.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.util8.ImageCompressor;
import plib.core.identify.ui.transform_face.activity.AICartoonChangeActivity;

public class CartoonPhotoPicker {

    private File tmpFile;

    /**
     * Read before the permission request is made. If it was false and the request is then denied,
     * onDenied opens settings instead of leaving the user with no next step.
     */
    private boolean shouldShowRationale = false;

    private static class InstanceHolder{
        private static CartoonPhotoPicker instance = new CartoonPhotoPicker();
        public static CartoonPhotoPicker getInstance(){
            return instance;
        }
    }

    private CartoonPhotoPicker() {

    }

    public static CartoonPhotoPicker getInstance() {
        return InstanceHolder.getInstance();
    }

    public File getTmpFile(){
        return tmpFile;
    }

    public void pickImage(final Activity activity, final Fragment fragment){
        final String[] permissions;
        // On API 33 and above READ_MEDIA_IMAGES is the permission for reading images; older
        // versions request the STORAGE group but check the rationale only for
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
            // The activity wins over the fragment. If both are null the flag keeps its previous
            // value and nothing is launched.
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_IMAGES);
            }else if (fragment != null){
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_IMAGES);

            }
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }else if (fragment != null){
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE);

            }
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) startPickFromActivity(activity);
                else if (fragment != null) startPickFromFragment(fragment);
            } else {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        if (activity != null) { startPickFromActivity(activity); }
                        else if (fragment != null) { startPickFromFragment(fragment); }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDead,
                                         @NonNull List<String> permissionsDeniedForever) {
                        // A non-empty denied list means at least one permission was refused.
                        // Settings open only when no rationale was showable before the request.
                        if (permissionsDead.size() > 0) {

                            if (!shouldShowRationale) {
                                if (activity != null) {
                                    PermissionSettingsNavigator.getInstance().openSettingsForResult(activity, 3000);
                                } else if (fragment != null) {
                                    PermissionSettingsNavigator.getInstance().openSettingsForResult(fragment, 3000);
                                }
                            }
                        }
                    }
                }).request();
            }
        }
    }

    /**
     * Makes sure "tmpImg" exists under the app's internal files dir, then compresses tmpFile into
     * it asynchronously. Does nothing while tmpFile is null.
     */
    public void compressAndOpenCartoon(Activity activity, boolean isFromHistory) {

        String targetDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(targetDir)) {
            FileUtils.createOrExistsDir(targetDir);
        }

        if (tmpFile != null) {
            ImageCompressor.compress(activity, tmpFile, targetDir, new ImageCompressor.CompressCallback() {
                @Override
                public void onSuccess(File file) {
                    // A null result is ignored silently. Only a thrown error reaches the toast
                    // below.
                    if (file != null) {
                        Intent intent = new Intent(activity, AICartoonChangeActivity.class);
                        intent.putExtra("filePath", file.getAbsolutePath());
                        intent.putExtra("isFromHistory", isFromHistory);
                        activity.startActivity(intent);
                        // Finishing the caller removes it from the back stack, so Back from the
                        // cartoon screen does not return here.
                        activity.finish();
                    }
                }

                @Override
                public void error(Throwable e) {
                    ToastUtils.showShort("图片压缩失败");
                }
            }, null);
        }
    }

    public void startPickFromFragment(Fragment fragment) {
        Intent intent = createPickIntent();
        fragment.startActivityForResult(intent, 4000);
    }

    public void startPickFromActivity(Activity activity) {
        Intent intent = createPickIntent();
        activity.startActivityForResult(intent, 4000);
    }

    private Intent createPickIntent(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;

    }

    public void requestCamera(final Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            launchCamera(activity);
        } else {
            shouldShowRationale = false;
            // Rationale for CAMERA is sampled before request() is made, for the same reason as in
            // pickImage.
            shouldShowRationale =
                    activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            launchCamera(activity);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDead,
                                             @NonNull List<String> permissionsDeniedForever) {
                            if (permissionsDead.size() > 0) {
                                if (!shouldShowRationale) {
                                    // This uses a different settings request code from the gallery
                                    // path, so the caller can tell the two flows apart.
                                    PermissionSettingsNavigator.getInstance().openSettingsForResult(activity, 30001);
                                }
                            }
                        }
                    }).request();
        }
    }

    public void launchCamera(Activity activity){
        // If the files dir is unavailable, no camera intent is sent and tmpFile keeps its old
        // value.
        if (activity.getFilesDir() != null) {
            String targetDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(targetDir)) {
                FileUtils.createOrExistsDir(targetDir);
            }
            // The millisecond timestamp gives each capture a fresh file name. The reference to any
            // earlier capture file is replaced.
            tmpFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tmpFile);
            } else {
                uri = Uri.fromFile(tmpFile);
            }
            // The camera app writes the full-size image to the URI. This method does not check the
            // result.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
    }

    public boolean getShouldShowRationale(){
        return shouldShowRationale;
    }

    /**
     * Needed for gallery picks so that compressAndOpenCartoon has a file to compress.
     */
    public void setTmpFile(File tmpFile) {
        this.tmpFile = tmpFile;
    }
}
