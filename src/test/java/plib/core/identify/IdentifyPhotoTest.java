package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.IdentifyTestSupport.assertNoScreen;
import static plib.core.identify.IdentifyTestSupport.bandsPhoto;
import static plib.core.identify.IdentifyTestSupport.forgetStartedScreens;
import static plib.core.identify.IdentifyTestSupport.grantCameraAndPictures;
import static plib.core.identify.IdentifyTestSupport.idle;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.pickFromAlbum;
import static plib.core.identify.IdentifyTestSupport.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.identify.IdentifyManager;
import plib.core.identify.bean.baidu.AccessTokenBean;
import plib.core.identify.ui.identify.activity.CommonResultActivity;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.fragment.CommonResultFragment;
import plib.core.identify.ui.widget.IndicatorView;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** Identify an object from an album photo on the camera screen; the result screen lists the candidates. */
public class IdentifyPhotoTest extends AppTestBase {
    private static final int GREEN = 0xff2e9e3a;
    private static final int YELLOW = 0xfff2d21b;

    @Test
    public void albumPhotoShowsTheCandidatesOnTheResultScreen() throws Exception {
        IdentifyCameraActivity camera = openPlantCamera();
        File photo = bandsPhoto("plant.jpg", 400, new int[]{280, 120}, new int[]{GREEN, YELLOW});
        pickAndConfirm(camera, photo);
        idleUntil(camera::isFinishing);

        Intent open = nextScreen(camera, CommonResultActivity.class);
        assertEquals(4, open.getIntExtra("IDENTIFY_TYPE", -1));
        CommonResultActivity result = Robolectric.buildActivity(CommonResultActivity.class, open).setup().get();
        ViewPager2 pages = result.findViewById(R.id.vp2);
        assertEquals(2, pages.getAdapter().getItemCount());
        // The green part is the larger: the green plant leads, the yellow one follows with the smaller similarity.
        View first = page(result, pages, 0);
        View second = page(result, pages, 1);
        assertEquals("绿萝", text(first, R.id.tv_name));
        assertEquals("向日葵", text(second, R.id.tv_name));
        double firstScore = percent(text(first, R.id.tv_similarity_value));
        double secondScore = percent(text(second, R.id.tv_similarity_value));
        assertTrue(firstScore > 50 && secondScore > 10 && firstScore + secondScore > 99);
        assertTrue(text(first, R.id.tv_content).startsWith("绿萝"));
    }

    @Test
    public void indicatorRefreshRedrawsAndRemeasures() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        IndicatorView indicator = new IndicatorView(screen);
        screen.setContentView(indicator);
        indicator.count = 2;
        indicator.refresh();
        idle();
        int twoWide = indicator.getWidth();
        indicator.count = 3;
        indicator.current = 2;
        shadowOf(indicator).clearWasInvalidated();
        indicator.refresh();
        assertTrue(shadowOf(indicator).wasInvalidated());
        idle();
        assertTrue(indicator.getWidth() > twoWide);
    }

    /** A cached, unexpired image token, so the identify call goes out without asking for one. */
    private static void cacheImageToken(String token) {
        AccessTokenBean cached = new AccessTokenBean();
        cached.setAccess_token(token);
        cached.setExpiresIn(3600);
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(cached));
    }

    @Test
    public void refusedTokenEndsWithTheServersErrorAndNoResult() throws Exception {
        IdentifyCameraActivity camera = openPlantCamera();
        // A cached, unexpired token the server no longer accepts.
        cacheImageToken("24.revoked.2");

        pickAndConfirm(camera, bandsPhoto("plant.jpg", 300, new int[]{300}, new int[]{GREEN}));
        idleUntil(() -> camera.isFinishing() && latestToastText() != null);
        assertTrue(latestToastText().startsWith("errorCode:110,"));
        assertNoScreen(camera, CommonResultActivity.class);
    }

    @Test
    public void unreachableServiceEndsWithAMessageAndNoResult() throws Exception {
        IdentifyCameraActivity camera = openPlantCamera();
        cacheImageToken("24.cached.2");
        // No network: the identify request itself fails.
        System.setProperty(StandInBackend.SERVER_PROPERTY, "http://127.0.0.1:9/");
        try {
            pickAndConfirm(camera, bandsPhoto("plant.jpg", 300, new int[]{300}, new int[]{GREEN}));
            idleUntil(() -> camera.isFinishing() && latestToastText() != null);
        } finally {
            System.setProperty(StandInBackend.SERVER_PROPERTY, StandInBackend.get().baseUrl());
        }
        assertEquals("请求失败,请稍后重试", latestToastText());
        assertNoScreen(camera, CommonResultActivity.class);
    }

    /** The camera screen as the grid's plant entry opens it (IdentifyManager.openCamera from the tab's screen). */
    static IdentifyCameraActivity openPlantCamera() {
        return openCamera(4);
    }

    static IdentifyCameraActivity openCamera(int type) {
        grantCameraAndPictures();
        Activity tabScreen = Robolectric.buildActivity(Activity.class).setup().get();
        forgetStartedScreens();
        IdentifyManager.getInstance().openCamera(tabScreen, type);
        Intent open = nextScreen(tabScreen, IdentifyCameraActivity.class);
        return Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
    }

    /** Album → the picture in the crop frame → confirm. */
    static void pickAndConfirm(IdentifyCameraActivity camera, File photo) {
        tap(camera, R.id.album_button);
        pickFromAlbum(camera, photo);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.crop_container).getVisibility());
        tap(camera, R.id.tv_confirm);
    }

    private static View page(CommonResultActivity result, ViewPager2 pages, int index) {
        pages.setCurrentItem(index, false);
        idle();
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonResultFragment && ("f" + index).equals(f.getTag())) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static double percent(String text) {
        assertTrue(text, text.endsWith("%"));
        return Double.parseDouble(text.substring(0, text.length() - 1));
    }
}
