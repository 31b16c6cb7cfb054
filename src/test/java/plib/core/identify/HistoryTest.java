package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static plib.core.identify.IdentifyPhotoTest.openPlantCamera;
import static plib.core.identify.IdentifyPhotoTest.pickAndConfirm;
import static plib.core.identify.IdentifyPhotoTest.text;
import static plib.core.identify.IdentifyTestSupport.bandsPhoto;
import static plib.core.identify.IdentifyTestSupport.idle;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.tap;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.identify.HistoryDatabaseManager;
import app.identify.data.ResultEntity;
import plib.core.identify.ui.identify.activity.CommonResultActivity;
import plib.core.identify.ui.identify.activity.HistoryActivity;
import plib.core.identify.ui.identify.activity.HistoryDetailActivity;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.PhotoViewActivity;
import plib.core.identify.ui.identify.activity_dialog.IdentifySaveSuccessActivityDialog;
import plib.core.identify.ui.identify.fragment.CommonResultFragment;
import plib.core.identify.ui.identify.fragment.IdentifyFragment;
import testsupport.AppTestBase;

/** A saved recognition is listed by date in the history, opens in detail with its photo, and delete marks it deleted. */
public class HistoryTest extends AppTestBase {

    /** The result screen of a plant photo, with the history emptied first. */
    private static CommonResultActivity plantResult() throws Exception {
        IdentifyTestSupport.resetHistoryDatabase();
        IdentifyCameraActivity camera = openPlantCamera();
        pickAndConfirm(camera, bandsPhoto("plant.jpg", 300, new int[]{240, 60}, new int[]{0xff2e9e3a, 0xfff2d21b}));
        idleUntil(camera::isFinishing);
        return Robolectric.buildActivity(CommonResultActivity.class,
                nextScreen(camera, CommonResultActivity.class)).setup().get();
    }

    @Test
    public void savedResultIsListedByDateShownAndDeleted() throws Exception {
        CommonResultActivity result = plantResult();
        tap(result, R.id.tv_copy_save);
        idleUntil(() -> "保存成功".equals(latestToastText()));
        nextScreen(result, IdentifySaveSuccessActivityDialog.class);

        // The identify tab's history row opens the list: one day, one record.
        FragmentActivity tabScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFragment grid = IdentifyFragment.newInstance(2, "4", false);
        tabScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        tap(grid.getView().findViewById(R.id.ll_history_record));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                nextScreen(tabScreen, HistoryActivity.class)).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        idleUntil(() -> days.getAdapter().getItemCount() == 1);
        idle();
        View day = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), text(day, R.id.tv_date));
        RecyclerView records = day.findViewById(R.id.rv_item);
        assertEquals(1, records.getAdapter().getItemCount());

        // The record: its candidates, and its photo in the zoom viewer.
        tap(records.findViewHolderForAdapterPosition(0).itemView);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class,
                nextScreen(history, HistoryDetailActivity.class)).setup().get();
        idle();
        assertEquals("绿萝", text(firstPage(detail), R.id.tv_name));
        tap(detail, R.id.iv_cover);
        Intent photo = nextScreen(detail, PhotoViewActivity.class);
        assertTrue(new File(photo.getStringExtra("filePath")).isFile());
        Robolectric.buildActivity(PhotoViewActivity.class, photo).setup();

        // Delete: the detail closes, the list empties, the row stays in the table marked deleted.
        tap(detail, R.id.tv_delete);
        idleUntil(detail::isFinishing);
        idle();
        assertEquals(0, days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
        List<ResultEntity> rows = HistoryDatabaseManager.getInstance().getHistoryDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getPosition());
        assertTrue(HistoryDatabaseManager.getInstance().getHistoryGroups().isEmpty());
    }

    private static View firstPage(HistoryDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonResultFragment && "f0".equals(f.getTag())) {
                return f.getView();
            }
        }
        throw new AssertionError("no result page");
    }

    /** Closing the storage tips instead of granting leaves saving possible: a later tap, once allowed, saves. */
    @Test
    public void closingTheStorageTipsDoesNotBlockALaterSave() throws Exception {
        CommonResultActivity result = plantResult();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(result, R.id.tv_copy_save);
        DialogFragment tips = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("storagePermissionTips");
        tap(tips.getDialog().findViewById(R.id.iv_close));

        IdentifyTestSupport.grant(Manifest.permission.READ_MEDIA_IMAGES);
        tap(result, R.id.tv_copy_save);
        idleUntil(() -> "保存成功".equals(latestToastText()));
    }
}
