package plib.core.audit.phone_optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.FileScanManagerFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.ImageTabFragment;

/** Job: the phone-optimize tab lists the device's files with sizes; selecting and deleting frees them. */
public class FileScanTest extends PhoneTestSupport {

    private static final long DAY1 = 1_700_000_000L;          // seconds
    private static final long DAY2 = DAY1 - 3 * 24 * 3600L;

    @Test
    public void imageTabListsPlacedImagesAndDeletesTheSelection() throws Exception {
        FakeMediaStore media = FakeMediaStore.install();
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
}
