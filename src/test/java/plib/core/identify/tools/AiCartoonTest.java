package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.IdentifyTestSupport.grant;
import static plib.core.identify.tools.ToolTestSupport.halvesPhoto;
import static plib.core.identify.tools.ToolTestSupport.later;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.tools.ToolTestSupport.pickFromAlbum;
import static plib.core.identify.tools.ToolTestSupport.savedPicture;
import static plib.core.identify.IdentifyTestSupport.resetHistoryDatabase;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.identify.HistoryDatabaseManager;
import app.identify.data.AICartoonHistory;
import plib.core.identify.R;
import plib.core.identify.ui.transform_face.activity.AICartoonChangeActivity;
import plib.core.identify.ui.transform_face.activity.AICartoonHistoryActivity;
import plib.core.identify.ui.transform_face.activity.AICartoonPreviewActivity;
import plib.core.identify.ui.transform_face.activity.AICartoonResultActivity;
import plib.core.identify.ui.transform_face.activity.ChangeAgeResultActivity;
import plib.core.identify.ui.transform_face.activity.SelectAgeActivity;
import plib.core.identify.ui.transform_face.activity.SelectPicActivity;
import plib.core.identify.ui.transform_face.activity_dialog.SaveSuccessActivityDialog;
import standin.backend.IdentifyToolRoutes;
import standin.backend.StandInBackend;

/** Turn an album photo into a cartoon through the signed face-transform call; the result is kept in the cartoon history. */
public class AiCartoonTest extends ToolTestBase {
    private static final int SKY = 0xff4a90d9;
    private static final int SAND = 0xffd9b46a;

    @Test
    public void cartoonOfAnAlbumPhotoIsSavedToTheHistory() throws Exception {
        resetHistoryDatabase();
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = halvesPhoto("face.jpg", 240, SKY, SAND);

        AICartoonPreviewActivity preview = Robolectric.buildActivity(AICartoonPreviewActivity.class).setup().get();
        tap(preview, R.id.tv_history);
        AICartoonHistoryActivity history = Robolectric.buildActivity(AICartoonHistoryActivity.class,
                awaitScreen(AICartoonHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());

        tap(preview, R.id.ll_try);
        DialogFragment source = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        tap(source.getDialog().findViewById(R.id.tv_album));
        pickFromAlbum(preview, photo);

        Intent changeIntent = awaitScreen(AICartoonChangeActivity.class);
        Activity change = Robolectric.buildActivity(AICartoonChangeActivity.class, changeIntent).setup().get();
        tap(change, R.id.tv_change);
        Intent resultIntent = awaitScreen(AICartoonResultActivity.class);

        // The cartoon is a new picture of the same size: each half flattened to a posterised colour.
        String original = resultIntent.getStringExtra("originalFilePath");
        String cartoonPath = resultIntent.getStringExtra("cartoonFilePath");
        assertEquals(changeIntent.getStringExtra("filePath"), original);
        Bitmap cartoon = BitmapFactory.decodeFile(cartoonPath);
        assertEquals(240, cartoon.getWidth());
        assertClose(0xff55aaff, cartoon.getPixel(120, 40));
        assertClose(0xffffaa55, cartoon.getPixel(120, 200));

        AICartoonResultActivity result = Robolectric.buildActivity(AICartoonResultActivity.class, resultIntent).setup().get();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        AICartoonHistory saved = HistoryDatabaseManager.getInstance().getAICartoonHistoryPage(1, 20).get(0);
        assertEquals(cartoonPath, saved.getImgCartoonFilePath());
        assertEquals(original, saved.getImgOriginalFilePath());

        // 下载 puts the cartoon into the album.
        tap(result, R.id.ll_download);
        idleUntil(() -> result.getString(R.string.pub_identify_save_success).equals(latestToastText()));
        assertNull("still loading", result.getSupportFragmentManager().findFragmentByTag("loading"));
        Bitmap album = BitmapFactory.decodeFile(savedPicture().getPath());
        assertEquals(240, album.getWidth());
        assertClose(0xff55aaff, album.getPixel(120, 40));
        assertClose(0xffffaa55, album.getPixel(120, 200));

        // Clearing the history empties the list and the table.
        tap(history, R.id.iv_delete);
        DialogFragment clear = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("clearTip");
        tap(clear.getDialog().findViewById(R.id.tv_sure));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(HistoryDatabaseManager.getInstance().getAICartoonHistoryPage(1, 20).isEmpty());
    }

    @Test
    public void changeAgeShowsTheServedPictureOfTheChosenAge() throws Exception {
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = halvesPhoto("face.jpg", 200, SKY, SAND);
        Activity ages = Robolectric.buildActivity(SelectAgeActivity.class).setup().get();
        RecyclerView list = ages.findViewById(R.id.rv_content);
        later(Duration.ofMillis(100));
        tap(list.getChildAt(0));
        Intent pickIntent = awaitScreen(SelectPicActivity.class);
        assertEquals(10, pickIntent.getLongExtra("age", -1));

        SelectPicActivity pick = Robolectric.buildActivity(SelectPicActivity.class, pickIntent).setup().get();
        tap(pick, R.id.tv_select_pic);
        DialogFragment source = (DialogFragment) pick.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        tap(source.getDialog().findViewById(R.id.tv_album));
        pickFromAlbum(pick, photo);
        tap(pick, R.id.ll_result);

        Intent resultIntent = awaitScreen(ChangeAgeResultActivity.class);
        String url = resultIntent.getStringExtra("resultImgUrl");
        assertTrue(url, url.startsWith(StandInBackend.get().baseUrl()));
        Activity result = Robolectric.buildActivity(ChangeAgeResultActivity.class, resultIntent).setup().get();
        ImageView shown = result.findViewById(R.id.iv_result);
        idleUntil(() -> shown.getDrawable() != null);
        // Ten years old: the served picture is the photo smoothed and brightened.
        try (InputStream in = new URL(url).openStream()) {
            Bitmap younger = BitmapFactory.decodeStream(in);
            assertEquals(200, younger.getWidth());
            assertClose(0xff63a9f2, younger.getPixel(100, 40));
        }

        // Its save puts the served picture into the album.
        tap(result, R.id.tv_save);
        awaitScreen(SaveSuccessActivityDialog.class);
        assertClose(0xff63a9f2, BitmapFactory.decodeFile(savedPicture().getPath()).getPixel(100, 40));
    }

    @Test
    public void expiredSignatureIsReportedAndNothingIsSaved() throws Exception {
        resetHistoryDatabase();
        File photo = halvesPhoto("face.jpg", 120, SKY, SAND);
        StandInBackend.get().settings.put(IdentifyToolRoutes.SIGNATURE_LIFETIME, -1L);
        try {
            AICartoonChangeActivity change = Robolectric.buildActivity(AICartoonChangeActivity.class,
                    new Intent().putExtra("filePath", photo.getAbsolutePath())).setup().get();
            tap(change, R.id.tv_change);
            idleUntil(() -> String.valueOf(latestToastText()).startsWith("code:AuthFailure.SignatureExpire,"));
            assertFalse(change.isFinishing());
            assertNull("still loading", change.getSupportFragmentManager().findFragmentByTag("loading"));
            assertTrue(HistoryDatabaseManager.getInstance().getAICartoonHistoryPage(1, 20).isEmpty());
        } finally {
            StandInBackend.get().settings.remove(IdentifyToolRoutes.SIGNATURE_LIFETIME);
        }
    }

    /** The album answering without a picture address (e.g. clip data only) leaves the result screen as it is. */
    @Test
    public void albumAnswerWithoutAPictureIsIgnored() throws Exception {
        resetHistoryDatabase();
        File photo = halvesPhoto("face.jpg", 120, SKY, SAND);
        AICartoonResultActivity result = Robolectric.buildActivity(AICartoonResultActivity.class, new Intent()
                .putExtra("originalFilePath", photo.getAbsolutePath())
                .putExtra("cartoonFilePath", photo.getAbsolutePath())).setup().get();
        result.onActivityResult(4000, Activity.RESULT_OK, new Intent());
        assertFalse(result.isFinishing());
    }

    private static void assertClose(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xff;
            int a = (actual >> shift) & 0xff;
            assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), Math.abs(e - a) <= 12);
        }
    }
}
