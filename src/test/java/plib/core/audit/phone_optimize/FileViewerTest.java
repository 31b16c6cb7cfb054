package plib.core.audit.phone_optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import imagescan.ImageScanManager;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.FileScanManagerFragment;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ImageListActivity;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.VideoListActivity;
import plib.core.audit.phone_optimize.ui.file_scan.tab.ImageTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.VideoTabFragment;

/** Job: the viewers opened from the image and video tabs delete the ticked files, and the tab follows. */
public class FileViewerTest extends PhoneTestSupport {

    private static final long DAY1 = 1_700_000_000L;
    private static final long DAY2 = DAY1 - 3 * 24 * 3600L;

    @Test
    public void viewerDeletesTheTickedPhotosAndTheTabDropsThem() throws Exception {
        grantStorage();
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File a = media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "a.jpg"), 3000, DAY1, "image/jpeg");
        File b = media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "b.jpg"), 5000, DAY1 - 60, "image/jpeg");
        File c = media.place(app(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(dcim, "c.png"), 7000, DAY2, "image/png");

        ActivityController<ModuleHostActivity> host = startHost();
        FileScanManagerFragment screen = openPhoneOptimizeTab(host);
        ImageTabFragment images = tab(screen, ImageTabFragment.class);
        runUntil(() -> images.getAdapter().getData().size() == 5);
        List<FileItemModel> rows = images.getAdapter().getData();
        FileItemModel itemB = rows.get(2);
        FileItemModel itemC = rows.get(4);

        // Tick a and b in the tab, then open c in the viewer.
        clickInRow(images.recyclerView, 1, R.id.iv_yes);
        clickInRow(images.recyclerView, 2, R.id.iv_yes);
        TextView tabButton = images.contentView.findViewById(R.id.btn_optimize);
        assertEquals("一键删除 (共7.81KB)", tabButton.getText().toString());
        clickInRow(images.recyclerView, 4, 0);
        ShadowActivity.IntentForResult opened = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(ImageListActivity.class.getName(), opened.intent.getComponent().getClassName());

        host.pause().stop();
        ActivityController<ImageListActivity> viewerController = Robolectric.buildActivity(ImageListActivity.class, opened.intent).setup();
        ImageListActivity viewer = viewerController.get();
        assertEquals(3, viewer.fileItems.size());              // headers left out
        assertSame(itemC, viewer.fileItems.get(viewer.currentPosition));
        TextView viewerButton = viewer.findViewById(R.id.btn_optimize);
        assertEquals("删除 (2/3)", viewerButton.getText().toString());

        // In the strip of ticked photos, open b and untick it; then delete the rest (a).
        clickInRow(viewer.recyclerView, 1, 0);
        assertSame(itemB, viewer.fileItems.get(viewer.currentPosition));
        viewer.findViewById(R.id.tv_choose).performClick();
        assertEquals("删除 (1/3)", viewerButton.getText().toString());
        viewerButton.performClick();
        clickPositiveOfLatestDialog();

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertTrue(c.exists());
        assertEquals(2, media.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertEquals("删除 (0/2)", viewerButton.getText().toString());
        assertSame("the viewer stays on the photo it showed", itemB, viewer.fileItems.get(viewer.currentPosition));

        // Back in the tab (restarted, then the result, as the system orders them): a is gone, b stays
        // unticked, c stays; nothing selected is left.
        viewer.finish();
        viewerController.pause().stop().destroy();
        host.restart();
        shadowOf(host.get()).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        rows = images.getAdapter().getData();
        assertEquals(4, rows.size());
        assertSame(itemB, rows.get(1));
        assertSame(itemC, rows.get(3));
        assertEquals("一键删除", tabButton.getText().toString());
        assertEquals(0, images.selectedCount);

        // The tab's loader then requeries MediaStore (its rows changed meanwhile): the same two files.
        host.resume();
        runUntil(() -> images.getAdapter().getData().get(1) != itemB);
        rows = images.getAdapter().getData();
        assertEquals(4, rows.size());
        assertEquals(b.getAbsolutePath(), rows.get(1).filePath);
        assertEquals(c.getAbsolutePath(), rows.get(3).filePath);
        assertEquals("一键删除", tabButton.getText().toString());
        host.pause().stop().destroy();
    }

    @Test
    public void videoViewerDeletesTheShownVideo() throws Exception {
        grantStorage();
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        File v1 = media.place(app(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(movies, "v1.mp4"), 6000, DAY1, "video/mp4");
        File v2 = media.place(app(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(movies, "v2.mp4"), 2000, DAY2, "video/mp4");

        ActivityController<ModuleHostActivity> host = startHost();
        FileScanManagerFragment screen = openPhoneOptimizeTab(host);
        ((TabLayout) screen.contentView.findViewById(R.id.tab_layout)).getTabAt(1).select();
        VideoTabFragment videos = tab(screen, VideoTabFragment.class);
        runUntil(() -> videos.getAdapter().getData().size() == 4);
        FileItemModel itemV2 = videos.getAdapter().getData().get(3);

        clickInRow(videos.recyclerView, 3, 0);
        ShadowActivity.IntentForResult opened = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(VideoListActivity.class.getName(), opened.intent.getComponent().getClassName());
        host.pause().stop();
        ActivityController<VideoListActivity> viewerController = Robolectric.buildActivity(VideoListActivity.class, opened.intent).setup();
        VideoListActivity viewer = viewerController.get();
        assertSame(itemV2, viewer.fileItems.get(viewer.currentPosition));

        viewer.findViewById(R.id.tv_choose).performClick();
        TextView viewerButton = viewer.findViewById(R.id.btn_optimize);
        assertEquals("删除 (1/2)", viewerButton.getText().toString());
        viewerButton.performClick();
        clickPositiveOfLatestDialog();
        assertFalse(v2.exists());
        assertTrue(v1.exists());
        assertEquals(1, media.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertEquals("删除 (0/1)", viewerButton.getText().toString());

        viewer.finish();
        viewerController.pause().stop().destroy();
        host.restart();
        shadowOf(host.get()).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        List<FileItemModel> rows = videos.getAdapter().getData();
        assertEquals(2, rows.size());
        assertEquals(v1.getAbsolutePath(), rows.get(1).filePath);
        host.pause().stop().destroy();
    }

    @Test
    public void viewerOpenedWithNoScannedPhotosClosesWithoutCrashing() {
        // A new process (e.g. the system restoring the viewer) has no scanned list yet.
        grantStorage();
        ImageScanManager.getInstance().setScanRange(null, 0, 0);
        Intent intent = new Intent(app(), ImageListActivity.class).putExtra("pos", 0);
        ImageListActivity viewer = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
        assertTrue(viewer.isFinishing());
    }
}
