package app.update.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import com.scan.scanassistant.R;
import plib.core.common_main.ui.setting.UserSettingActivity;
import standin.backend.StandInBackend;
import standin.backend.WebRoutes;
import testsupport.AppTestBase;

public class UpdateDownloadTest extends AppTestBase {

    /** The version row asks for updates: a newer release is offered, "update now" downloads its APK with a notification and opens the installer. */
    @Test
    public void versionRowOffersTheUpdateAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        View version = versionRow(settings);

        // same version as installed: nothing to offer
        Object release = StandInBackend.get().settings.put(WebRoutes.RELEASE_VERSION, "5.4.6");
        try {
            version.performClick();
            idleUntil(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            StandInBackend.get().settings.put(WebRoutes.RELEASE_VERSION, release);
        }

        ShadowLooper.idleMainLooper();
        Thread.sleep(900);   // a new tap sequence
        version.performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 " + release, shadowOf(offer).getTitle().toString());
        assertNotNull(offer.getButton(DialogInterface.BUTTON_NEGATIVE));   // not a must for 5.4.6
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());

        // room for the download on this device
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // no SD card here: the APK goes to the app's files
        File apk = new File(app.getFilesDir(), app.getString(R.string.app_name) + ".apk");
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.scan.scanassistant.component.fileprovider/"));
        assertArrayEquals(WebRoutes.apkBytes(String.valueOf(release)), Files.readAllBytes(apk.toPath()));
        assertEquals(1, shadowOf(nm).size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static View versionRow(UserSettingActivity settings) {
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("当前版本".equals(((TextView) row.findViewById(R.id.infoTv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no version row");
    }
}
