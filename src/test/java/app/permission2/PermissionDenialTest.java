package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.identify.IdentifyManager;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import testsupport.AppTestBase;

public class PermissionDenialTest extends AppTestBase {

    @Test
    public void explore() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        IdentifyManager.getInstance().openCamera(app, 4);
        Intent open = shadowOf(app).getNextStartedActivity();
        System.out.println("OPEN " + open);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest req = shadowOf(camera).getLastRequestedPermission();
        System.out.println("REQ " + (req == null ? null : java.util.Arrays.toString(req.requestedPermissions) + " " + req.requestCode));
    }
}
