package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static plib.core.identify.IdentifyPhotoTest.openCamera;
import static plib.core.identify.IdentifyPhotoTest.pickAndConfirm;
import static plib.core.identify.IdentifyPhotoTest.text;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.qrPhoto;
import static plib.core.identify.IdentifyTestSupport.tap;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.IdentifyWordResultActivity;
import plib.core.identify.ui.identify.fragment.WordResultFragment;
import plib.core.identify.bean.baidu.AccessTokenBean;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** Text recognition from an album photo on the camera screen (type 2). */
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

    @Test
    public void unreachableTextServiceEndsWithAMessageAndNoResult() throws Exception {
        IdentifyCameraActivity camera = openCamera(2);
        AccessTokenBean cached = new AccessTokenBean();
        cached.setAccess_token("24.cached.1");
        cached.setExpiresIn(3600);
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", GsonUtils.toJson(cached));
        // No network: the text request itself fails.
        System.setProperty(StandInBackend.SERVER_PROPERTY, "http://127.0.0.1:9/");
        try {
            pickAndConfirm(camera, qrPhoto("note.jpg", "扫描助手识字"));
            idleUntil(() -> camera.isFinishing() && latestToastText() != null);
        } finally {
            System.setProperty(StandInBackend.SERVER_PROPERTY, StandInBackend.get().baseUrl());
        }
        assertEquals("请求失败,请稍后重试", latestToastText());
        IdentifyTestSupport.assertNoScreen(camera, IdentifyWordResultActivity.class);
    }

    @Test
    public void saveWorksAfterTheStorageTipWasClosedOnce() throws Exception {
        IdentifyTestSupport.resetHistoryDatabase();
        IdentifyCameraActivity camera = openCamera(2);
        pickAndConfirm(camera, qrPhoto("note.jpg", "扫描助手识字"));
        idleUntil(camera::isFinishing);
        ActivityController<IdentifyWordResultActivity> screen = Robolectric.buildActivity(IdentifyWordResultActivity.class,
                nextScreen(camera, IdentifyWordResultActivity.class)).setup();
        IdentifyWordResultActivity result = screen.get();

        // Without the pictures permission, save shows the storage tip, and the user closes it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(result, R.id.tv_copy_save);
        Fragment tip = result.getSupportFragmentManager().findFragmentByTag("storagePermissionTips");
        tap(tip.getView().findViewById(R.id.iv_close));

        // With the permission granted later, save stores the result.
        IdentifyTestSupport.grant(Manifest.permission.READ_MEDIA_IMAGES);
        tap(result, R.id.tv_copy_save);
        idleUntil(() -> "保存成功".equals(latestToastText()));
        assertEquals("保存成功", latestToastText());
        screen.pause().stop().destroy(); // ends its refresh timer
    }
}
