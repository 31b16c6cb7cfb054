package plib.core.audit.phone_optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.FileScanManagerFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.BaseTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.ImageTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.MusicTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.SoftwareTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.VideoTabFragment;

/** Job: the phone-optimize tab lists the device's files with sizes; selecting and deleting frees them. */
public class FileScanTest extends PhoneTestSupport {

    private static final long DAY1 = 1_700_000_000L;          // seconds
    private static final long DAY2 = DAY1 - 3 * 24 * 3600L;

    @Test
    public void imageTabListsPlacedImagesAndDeletesTheSelection() throws Exception {
        grantStorage();
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File a = media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "a.jpg"), 3000, DAY1, "image/jpeg");
        File b = media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "b.jpg"), 5000, DAY1 - 60, "image/jpeg");
        File c = media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "c.png"), 7000, DAY2, "image/png");
        media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "empty.jpg"), 0, DAY1, "image/jpeg");

        ActivityController<ModuleHostActivity> host = startHost();
        FileScanManagerFragment screen = openPhoneOptimizeTab(host);
        ImageTabFragment images = tab(screen, ImageTabFragment.class);
        runUntil(() -> images.getAdapter().getData().size() > 1);

        // Two day headers, three images (newest first); the 0-byte file is left out.
        List<FileItemModel> rows = images.getAdapter().getData();
        assertEquals(5, rows.size());
        assertEquals(1, rows.get(0).getItemType());
        assertEquals(a.getAbsolutePath(), rows.get(1).filePath);
        assertEquals(b.getAbsolutePath(), rows.get(2).filePath);
        assertEquals(1, rows.get(3).getItemType());
        assertEquals(c.getAbsolutePath(), rows.get(4).filePath);
        TextView button = images.contentView.findViewById(R.id.btn_optimize);
        assertEquals("一键删除", button.getText().toString());

        // Select all: 15000 bytes; untick b: 10000 bytes.
        images.checkAllView.findViewById(R.id.iv_all).performClick();
        assertEquals("一键删除 (共14.65KB)", button.getText().toString());
        clickInRow(images.recyclerView, 2, R.id.iv_yes);
        assertEquals("一键删除 (共9.77KB)", button.getText().toString());
        assertFalse(images.checkAllView.isChecked());

        button.performClick();
        clickPositiveOfLatestDialog();

        // a and c are gone from storage and MediaStore; only b (and its day) stays, nothing selected.
        assertFalse(a.exists());
        assertFalse(c.exists());
        assertTrue(b.exists());
        assertEquals(2, media.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)); // b + the empty file
        assertEquals("一键删除", button.getText().toString());
        assertEquals(0, images.selectedCount);
        assertEquals(0L, images.totalSize);
        host.pause().stop().destroy();
    }

    @Test
    public void videoMusicAndSoftwareTabsListTheirFilesWithTotals() throws Exception {
        grantStorage();
        File ext = Environment.getExternalStorageDirectory();
        media.place(app(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(ext, "Movies/v1.mp4"), 6000, DAY1, "video/mp4");
        media.place(app(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(ext, "Movies/v2.mp4"), 2000, DAY1 - 60, "video/mp4");
        media.place(app(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new File(ext, "Music/m1.mp3"), 4000, DAY1, "audio/mpeg");
        media.place(app(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new File(ext, "Music/m2.mp3"), 1000, DAY2, "audio/mpeg");
        File apk = new File(app().getFilesDir(), "notes.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[20000]);
        }
        install("com.example.notes", "笔记", apk, 0);
        install("com.example.system", "系统", apk, ApplicationInfo.FLAG_SYSTEM);

        ActivityController<ModuleHostActivity> host = startHost();
        FileScanManagerFragment screen = openPhoneOptimizeTab(host);
        TabLayout tabs = screen.contentView.findViewById(R.id.tab_layout);

        // 视频: one day header and both videos.
        tabs.getTabAt(1).select();
        VideoTabFragment videos = tab(screen, VideoTabFragment.class);
        runUntil(() -> videos.getAdapter().getData().size() == 3);
        videos.checkAllView.findViewById(R.id.iv_all).performClick();
        assertEquals("一键删除 (共7.81KB)", buttonOf(videos).getText().toString());

        // 音乐: both tracks; a track arriving meanwhile reloads the list, unselected.
        tabs.getTabAt(3).select();
        MusicTabFragment music = tab(screen, MusicTabFragment.class);
        runUntil(() -> music.getAdapter().getData().size() == 2);
        music.checkAllView.findViewById(R.id.iv_all).performClick();
        assertEquals("一键删除 (共4.88KB)", buttonOf(music).getText().toString());
        media.place(app(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new File(ext, "Music/m3.mp3"), 500, DAY1 + 60, "audio/mpeg");
        runUntil(() -> music.getAdapter().getData().size() == 3);
        assertEquals("一键删除", buttonOf(music).getText().toString());

        // 软件: the installed non-system app with its package size; deleting asks the system to
        // uninstall it and takes it off the list.
        tabs.getTabAt(2).select();
        SoftwareTabFragment software = tab(screen, SoftwareTabFragment.class);
        runUntil(() -> software.getAdapter().getData().size() == 1);
        assertEquals("com.example.notes", software.getAdapter().getData().get(0).packageName);
        software.checkAllView.findViewById(R.id.iv_all).performClick();
        assertEquals("一键删除 (共19.53KB)", buttonOf(software).getText().toString());
        buttonOf(software).performClick();
        clickPositiveOfLatestDialog();
        Intent uninstall = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        assertEquals(0, software.getAdapter().getData().size());
        assertEquals("一键删除", buttonOf(software).getText().toString());
        host.pause().stop().destroy();
    }

    private static TextView buttonOf(BaseTabFragment<?> tab) {
        return tab.contentView.findViewById(R.id.btn_optimize);
    }

    private static void install(String pkg, String label, File apk, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(info);
    }
}
