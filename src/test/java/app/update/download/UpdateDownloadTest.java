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
        System.out.println("T1 " + System.currentTimeMillis());
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        System.out.println("T2 " + System.currentTimeMillis());
        View version = versionRow(settings);

        // same version as installed: nothing to offer
        Object release = StandInBackend.get().settings.put(WebRoutes.RELEASE_VERSION, "5.4.6");
        System.out.println("T3 " + System.currentTimeMillis());
        try {
            version.performClick();
            idleUntil(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            StandInBackend.get().settings.put(WebRoutes.RELEASE_VERSION, release);
        }

        ShadowLooper.idleMainLooper();
        System.out.println("T4 " + System.currentTimeMillis());
        Thread.sleep(900);   // a new tap sequence
        version.performClick();
        System.out.println("T5 " + System.currentTimeMillis());
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        System.out.println("T6 " + System.currentTimeMillis());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("T7 " + System.currentTimeMillis());
        assertEquals("发现新版本 " + release, shadowOf(offer).getTitle().toString());
        System.out.println("T8 " + System.currentTimeMillis());
        assertNotNull(offer.getButton(DialogInterface.BUTTON_NEGATIVE));   // not a must for 5.4.6
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        System.out.println("T9 " + System.currentTimeMillis());
        ShadowLooper.idleMainLooper();
        System.out.println("T10 " + System.currentTimeMillis());
        Intent start = shadowOf(app).getNextStartedService();
        System.out.println("T11 " + System.currentTimeMillis());
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        System.out.println("T12 " + System.currentTimeMillis());

        // room for the download on this device
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        System.out.println("T13 " + System.currentTimeMillis());
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        System.out.println("T14 " + System.currentTimeMillis());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        System.out.println("T15 " + System.currentTimeMillis());
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        System.out.println("T16 " + System.currentTimeMillis());
        Intent install = shadowOf(app).getNextStartedActivity();
        System.out.println("T17 " + System.currentTimeMillis());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        System.out.println("T18 " + System.currentTimeMillis());
        assertEquals("application/vnd.android.package-archive", install.getType());
        System.out.println("T19 " + System.currentTimeMillis());
        // no SD card here: the APK goes to the app's files
        File apk = new File(app.getFilesDir(), app.getString(R.string.app_name) + ".apk");
        System.out.println("T20 " + System.currentTimeMillis());
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.scan.scanassistant.component.fileprovider/"));
        System.out.println("T21 " + System.currentTimeMillis());
        assertArrayEquals(WebRoutes.apkBytes(String.valueOf(release)), Files.readAllBytes(apk.toPath()));
        System.out.println("T22 " + System.currentTimeMillis());
        assertEquals(1, shadowOf(nm).size());
        System.out.println("T23 " + System.currentTimeMillis());
        assertTrue(shadowOf(service).isStoppedBySelf());
        System.out.println("T24 " + System.currentTimeMillis());
    }

    private static View versionRow(UserSettingActivity settings) {
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        System.out.println("T25 " + System.currentTimeMillis());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        System.out.println("T26 " + System.currentTimeMillis());
        list.layout(0, 0, 1080, 1920);
        System.out.println("T27 " + System.currentTimeMillis());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("当前版本".equals(((TextView) row.findViewById(R.id.infoTv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no version row");
        System.out.println("T28 " + System.currentTimeMillis());
    }
}
