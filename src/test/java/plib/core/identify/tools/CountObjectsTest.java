package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.tools.ToolTestSupport.addBackCamera;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.tools.ToolTestSupport.cameraOpen;
import static plib.core.identify.tools.ToolTestSupport.discsPhoto;
import static plib.core.identify.IdentifyTestSupport.grant;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.tools.ToolTestSupport.later;
import static plib.core.identify.tools.ToolTestSupport.pickFromAlbum;
import static plib.core.identify.IdentifyTestSupport.resetHistoryDatabase;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import app.identify.HistoryDatabaseManager;
import plib.core.identify.R;
import plib.core.identify.bean.baidu.AccessTokenBean;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.activity.count.CountActivity;
import plib.core.identify.ui.identify.activity.count.CountCameraActivity;
import plib.core.identify.ui.identify.activity.count.CountHistoryActivity;
import plib.core.identify.ui.identify.activity.count.CountHistoryDetailActivity;
import plib.core.identify.ui.identify.activity.count.CropActivity;
import plib.core.identify.ui.identify.activity.count.NewCountResultActivity;
import plib.core.identify.ui.widget.count.GraffitiView;

/** Count the objects in an album photo; the result screen shows the count and saves it to the count history. */
public class CountObjectsTest extends ToolTestBase {

    @Test
    public void albumPhotoWithSevenDiscsCountsSeven() throws Exception {
        resetHistoryDatabase();
        MMKV.defaultMMKV().removeValueForKey("COUNT_OBJECT_TOKEN_KEY");
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        File photo = discsPhoto("rebar.jpg", 480, 480, 40, new int[][]{
                {160, 170}, {240, 170}, {320, 170}, {200, 250}, {280, 250}, {160, 320}, {320, 320}});

        Activity count = Robolectric.buildActivity(CountActivity.class).setup().get();
        tap(count, R.id.ll_album);
        pickFromAlbum(count, photo);

        Intent cropIntent = awaitScreen(CropActivity.class);
        assertEquals(photo.getAbsolutePath(), cropIntent.getStringExtra("filePath"));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        later(Duration.ofMillis(100));
        tap(crop, R.id.iv_start_count);

        Intent resultIntent = awaitScreen(NewCountResultActivity.class);
        assertEquals(7, resultIntent.getIntExtra("totalCount", -1));
        Activity result = Robolectric.buildActivity(NewCountResultActivity.class, resultIntent).setup().get();
        assertEquals("7", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());

        // Saved, the count is listed in the count history, opens in the detail and can be deleted.
        tap(result, R.id.ll_save);
        idleUntil(() -> getString(R.string.pub_identify_save_success).equals(latestToastText()));
        tap(count, R.id.ll_history);
        CountHistoryActivity history = Robolectric.buildActivity(CountHistoryActivity.class, awaitScreen(CountHistoryActivity.class))
                .setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        idleUntil(() -> days.getAdapter().getItemCount() == 1);
        later(Duration.ofMillis(100));
        RecyclerView covers = days.getChildAt(0).findViewById(R.id.rv_item);
        assertEquals(1, covers.getAdapter().getItemCount());
        tap(covers.getChildAt(0));
        Activity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class, awaitScreen(CountHistoryDetailActivity.class))
                .setup().get();
        assertEquals("7", ((TextView) detail.findViewById(R.id.tv_total_count)).getText().toString());

        tap(detail, R.id.ll_delete);
        idleUntil(detail::isFinishing);
        assertEquals(0, days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_history_record).getVisibility());
        assertTrue(HistoryDatabaseManager.getInstance().getCountObjectHistoryGroups().isEmpty());
    }

    @Test
    public void sampleCardCountsTheSampleOnceAndThenHides() {
        MMKV.defaultMMKV().encode("showRebarSample", true);
        Activity count = Robolectric.buildActivity(CountActivity.class).setup().get();
        View sample = count.findViewById(R.id.count_sample_view);
        assertEquals(View.VISIBLE, sample.getVisibility());

        tap(sample);
        Intent cropIntent = awaitScreen(CropActivity.class);
        assertTrue(cropIntent.getBooleanExtra("isSample", false));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        tap(crop, R.id.iv_start_count);
        // The sample's boxes are bundled: 12 bars, no server call; the card is not offered again.
        assertEquals(12, awaitScreen(NewCountResultActivity.class).getIntExtra("totalCount", -1));
        assertFalse(MMKV.defaultMMKV().decodeBool("showRebarSample", true));
        assertEquals(View.GONE, sample.getVisibility());
    }

    @Test
    public void refusedTokenEndsWithTheServersErrorAndNoResult() throws Exception {
        // A cached, unexpired count token the server does not know.
        AccessTokenBean revoked = new AccessTokenBean();
        revoked.setAccess_token("24.revoked.3");
        revoked.setExpiresIn(3600);
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", GsonUtils.toJson(revoked));
        try {
            File photo = discsPhoto("rebar.jpg", 300, 300, 40, new int[][]{{150, 150}});
            CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                    new Intent().putExtra("filePath", photo.getAbsolutePath())).setup().get();
            later(Duration.ofMillis(100));
            tap(crop, R.id.iv_start_count);
            idleUntil(() -> latestToastText() != null && latestToastText().startsWith("errorCode:110,"));
            assertNull("still loading", crop.getSupportFragmentManager().findFragmentByTag("loading"));
            assertNull("a screen opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            MMKV.defaultMMKV().removeValueForKey("COUNT_OBJECT_TOKEN_KEY");
        }
    }

    @Test
    public void cameraScreenKeepsItsPreviewOverAPauseWithoutStop() throws Exception {
        addBackCamera();
        grant(Manifest.permission.CAMERA);
        ActivityController<CountCameraActivity> screen = Robolectric.buildActivity(CountCameraActivity.class).setup();
        CameraView camera = CountCameraActivity.getCameraView(screen.get());
        assertTrue(cameraOpen(camera));

        screen.pause().resume(); // e.g. a permission dialog over the screen
        assertTrue(cameraOpen(camera));
    }

    @Test
    public void cameraScreenCropsAnAlbumPictureWithoutAFilePath() throws Exception {
        addBackCamera();
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        byte[] photo = Files.readAllBytes(discsPhoto("rebar.jpg", 300, 300, 40, new int[][]{{150, 150}}).toPath());
        // A gallery app's picture: its row has a name but no "_data" file path.
        Uri picked = Uri.parse("content://com.example.gallery/picture/1");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(List.of("_display_name"));
        row.setResults(new Object[][]{{"rebar.jpg"}});
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setCursor(picked, row);
        resolver.registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        CountCameraActivity screen = Robolectric.buildActivity(CountCameraActivity.class).setup().get();
        tap(screen, R.id.album_button);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        assertNotNull(CountCameraActivity.getCropView(screen).cropBitmap(new Rect(0, 0, 300, 300)));
    }

    @Test
    public void graffitiSaveWhoseFolderIsGoneTellsTheHandlerItFailed() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "graffiti");
        dir.mkdirs();
        File photo = new File(dir, "board.png");
        Files.copy(discsPhoto("board.jpg", 60, 60, 20, new int[][]{{30, 30}}).toPath(), photo.toPath());
        GraffitiView board = new GraffitiView(RuntimeEnvironment.getApplication(), null);
        board.setFilePath(photo.getPath());
        assertTrue(photo.delete() && dir.delete());

        int[] what = {-1};
        board.saveImage(new Handler(Looper.getMainLooper(), message -> {
            what[0] = message.what;
            return true;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, what[0]);
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
