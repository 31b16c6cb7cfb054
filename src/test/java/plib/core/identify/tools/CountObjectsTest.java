package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.tools.ToolTestSupport.discsPhoto;
import static plib.core.identify.tools.ToolTestSupport.grant;
import static plib.core.identify.tools.ToolTestSupport.later;
import static plib.core.identify.tools.ToolTestSupport.pickFromAlbum;
import static plib.core.identify.tools.ToolTestSupport.resetHistoryDatabase;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.count.CountActivity;
import plib.core.identify.ui.identify.activity.count.CountAdTipActivity;
import plib.core.identify.ui.identify.activity.count.CropActivity;
import plib.core.identify.ui.identify.activity.count.NewCountResultActivity;
import testsupport.AppTestBase;

/** Job 1: count the objects in an album photo; the result screen shows the count and saves it to the count history. */
public class CountObjectsTest extends AppTestBase {

    @Test
    public void albumPhotoWithSevenDiscsCountsSeven() throws Exception {
        resetHistoryDatabase();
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
        passAdGate(crop);

        Intent resultIntent = awaitScreen(NewCountResultActivity.class);
        assertEquals(7, resultIntent.getIntExtra("totalCount", -1));
        Activity result = Robolectric.buildActivity(NewCountResultActivity.class, resultIntent).setup().get();
        assertEquals("7", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /** With ads on, counting goes through the ad tip screen: watching the ad answers 701 and the count goes on. */
    private static void passAdGate(CropActivity crop) {
        ShadowActivity.IntentForResult gate;
        do {
            gate = shadowOf(crop).getNextStartedActivityForResult();
        } while (gate != null && gate.requestCode != 700);
        if (gate == null) {
            return;
        }
        assertEquals(CountAdTipActivity.class.getName(), gate.intent.getComponent().getClassName());
        CountAdTipActivity tip = Robolectric.buildActivity(CountAdTipActivity.class, gate.intent).setup().get();
        tap(tip, R.id.cl_operation);
        later(Duration.ofSeconds(1));
        shadowOf(crop).receiveResult(gate.intent, shadowOf(tip).getResultCode(), shadowOf(tip).getResultIntent());
    }
}
