package app.permission2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.identify.IdentifyManager;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity_dialog.PermissionTipActivityDialog;
import testsupport.AppTestBase;

/**
 * Runtime permissions as the app asks for them (app.permission2.PermissionManager has no caller):
 * the camera screen requests the camera itself and tells the user why when it is refused.
 */
public class PermissionDenialTest extends AppTestBase {

    @Test
    public void refusedCameraShowsWhyItIsNeeded() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity from = Robolectric.buildActivity(PermissionTipActivityDialog.class).setup().get();
        // the step launchIdentify takes when no ad tip is due (the tip depends on the ad config)
        IdentifyManager.getInstance().openCamera(from, 4);
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), open.getComponent().getClassName());
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertNotNull("the camera was not requested", request);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("本功能需要相机权限", message.getText().toString());
    }
}
