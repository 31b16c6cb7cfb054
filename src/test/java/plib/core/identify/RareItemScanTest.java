package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.IdentifyPhotoTest.text;
import static plib.core.identify.IdentifyTestSupport.bandsPhoto;
import static plib.core.identify.IdentifyTestSupport.grantCameraAndPictures;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.pickFromAlbum;
import static plib.core.identify.IdentifyTestSupport.tap;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.feed.AppStateHolder;
import app.feed.UserInfo;
import app.sdk.core.login.AppGlobals;
import plib.core.identify.ui.identify.activity.baidu_identify.GeneralIdentifyActivity;
import plib.core.identify.ui.identify.fragment.IdentifyFragment;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** The "photo → red envelope" entry: a scanned photo opens the rare-item reward and pays the award. */
public class RareItemScanTest extends AppTestBase {

    @Test
    public void firstScanIsRareAndItsRewardIsPaidToABoundAccount() throws Exception {
        UserInfo userBefore = AppStateHolder.getInstance().getUserInfo();
        Map<Device, Integer> bound = bindPayoutAccount();
        ActivityController<GeneralIdentifyActivity> scanScreen = null;
        try {
            grantCameraAndPictures();
            FragmentActivity tabScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            IdentifyFragment grid = IdentifyFragment.newInstance(5, "13", true);
            tabScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
            RecyclerView entries = grid.getView().findViewById(R.id.rv_content);
            tap(IdentifyGridTest.entry(entries, 0));
            scanScreen = Robolectric.buildActivity(GeneralIdentifyActivity.class,
                    nextScreen(tabScreen, GeneralIdentifyActivity.class)).setup();
            GeneralIdentifyActivity scan = scanScreen.get();

            tap(scan, R.id.ll_album);
            pickFromAlbum(scan, bandsPhoto("leaf.jpg", 300, new int[]{300}, new int[]{0xff2e9e3a}));
            idleUntil(() -> shown(scan, "searchLoading"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search animation
            assertTrue(shown(scan, "rareBox"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the box opens by itself
            idleUntil(() -> shown(scan, "rareItem"));

            // The first scan is always rare; the item is what the picture shows.
            DialogFragment rare = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("rareItem");
            assertEquals("树叶", text(rare.getView(), R.id.tv_name));
            bindPayoutAccount(bound); // a user first seen during the scan (the ad SDK's session) is bound too
            int coinsBefore = coins(bound);
            tap(rare.getView().findViewById(R.id.tv_accept));
            idleUntil(() -> shown(scan, "awardSuccess"));
            DialogFragment award = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("awardSuccess");
            assertEquals("0.30", text(award.getView(), R.id.tv_money));
            assertEquals(coinsBefore + 3000, coins(bound));
        } finally {
            if (scanScreen != null) {
                scanScreen.pause().stop().destroy(); // ends its tip timer
            }
            AppStateHolder.getInstance().setUserInfo(userBefore);
            for (Map.Entry<Device, Integer> e : bound.entrySet()) {
                e.getKey().alipayBound = e.getValue();
            }
        }
    }

    /** The signed-in user has bound a payout account: the server's device says so and the app has fetched its user info. */
    private Map<Device, Integer> bindPayoutAccount() {
        AppGlobals.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        idleUntil(() -> AppStateHolder.getInstance().getUserInfo() != null);
        Map<Device, Integer> saved = new HashMap<>();
        bindPayoutAccount(saved);
        return saved;
    }

    /** Binds every device the server knows (keeping their first values in saved) and waits for the app's user to say so. */
    private void bindPayoutAccount(Map<Device, Integer> saved) {
        bindAll(saved);
        AppStateHolder.getInstance().setUserInfo(null);
        AppGlobals.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        idleUntil(() -> AppStateHolder.getInstance().getUserInfo() != null && AppStateHolder.getInstance().getUserInfo().isAlipayBound());
    }

    /** Every device the server knows has a bound payout account; the first value of each is kept in saved. */
    private static void bindAll(Map<Device, Integer> saved) {
        for (Device device : StandInBackend.get().devices()) {
            saved.putIfAbsent(device, device.alipayBound);
            device.alipayBound = 1;
        }
    }

    private static int coins(Map<Device, Integer> devices) {
        int sum = 0;
        for (Device device : devices.keySet()) {
            sum += device.coins;
        }
        return sum;
    }

    private static boolean shown(FragmentActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.isAdded();
    }
}
