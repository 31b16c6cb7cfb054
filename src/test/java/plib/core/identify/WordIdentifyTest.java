package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static plib.core.identify.IdentifyPhotoTest.openCamera;
import static plib.core.identify.IdentifyPhotoTest.pickAndConfirm;
import static plib.core.identify.IdentifyPhotoTest.text;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.qrPhoto;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.IdentifyWordResultActivity;
import plib.core.identify.ui.identify.fragment.WordResultFragment;
import testsupport.AppTestBase;

/** Job 3: text recognition from an album photo on the camera screen (type 2). */
public class WordIdentifyTest extends AppTestBase {

    @Test
    public void recognisedTextShowsOnTheWordResultScreen() throws Exception {
        IdentifyCameraActivity camera = openCamera(2);
        pickAndConfirm(camera, qrPhoto("note.jpg", "扫描助手识字\nHello OCR 2024"));
        idleUntil(camera::isFinishing);

        Intent open = nextScreen(camera, IdentifyWordResultActivity.class);
        ActivityController<IdentifyWordResultActivity> screen = Robolectric.buildActivity(IdentifyWordResultActivity.class, open).setup();
        IdentifyWordResultActivity result = screen.get();
        View words = null;
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof WordResultFragment) {
                words = f.getView();
            }
        }
        assertEquals("扫描助手识字\nHello OCR 2024\n", text(words, R.id.tv_content));
        screen.pause().stop().destroy(); // ends its refresh timer
    }

    @Test
    public void photoWithoutTextSaysSoAndShowsNoResult() throws Exception {
        IdentifyCameraActivity camera = openCamera(2);
        pickAndConfirm(camera, IdentifyTestSupport.bandsPhoto("blank.jpg", 300, new int[]{300}, new int[]{0xffffffff}));
        idleUntil(() -> camera.isFinishing() && latestToastText() != null);
        assertEquals("未识别到任何文字", latestToastText());
        IdentifyTestSupport.assertNoScreen(camera, IdentifyWordResultActivity.class);
    }
}
