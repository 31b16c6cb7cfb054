package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static plib.core.identify.IdentifyTestSupport.assertNoScreen;
import static plib.core.identify.IdentifyTestSupport.grant;
import static plib.core.identify.IdentifyTestSupport.idle;
import static plib.core.identify.IdentifyTestSupport.nextScreen;
import static plib.core.identify.IdentifyTestSupport.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.identify.AccessTokenManager;
import app.main.StartFlow;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.certificate_scan.CertificateScanActivity;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeIndexActivity;
import plib.core.identify.ui.identify.activity_dialog.PermissionTipActivityDialog;
import plib.core.identify.ui.identify.activity_dialog.TipActivityDialog;
import plib.core.identify.ui.identify.dialog_fragment.ReachedLimitDialogFragment;
import plib.core.identify.ui.identify.fragment.CertificateScanFragment;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** The feature grid of the main screen's identify tab, its type codes and its use gates. */
public class IdentifyGridTest extends AppTestBase {
    private static List<String> savedGroups;

    /** The device's group of A/B test 1 (ABTEST_4_IDENTIFY) is pinned to the before-use tip (before the app starts and asks). */
    @BeforeClass
    public static void pinBeforeUseGroup() {
        savedGroups = abTests().put(1, Arrays.asList("before_use_function"));
    }

    @AfterClass
    public static void restoreGroups() {
        abTests().put(1, savedGroups);
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, List<String>> abTests() {
        return (Map<Integer, List<String>>) StandInBackend.get().settings.get(ConfigRoutes.AB_TESTS);
    }

    @Test
    public void gridListsTheTabsTypesAndOpensTheCameraBehindThePermissionTip() {
        Activity main = StartFlow.toMainScreen(StartFlow.launcherIntent()).main.get();
        RecyclerView grid = main.findViewById(R.id.rv_content);
        assertNotNull("the identify tab is not shown", grid);

        // The navigation config's QFQ_IDENTIFY typeIds "7,1,2,3,4,5,6,10,9,8,11,12", in that order.
        int[] titles = {R.string.pub_identify_measure, R.string.pub_identify_qr_code_identify, R.string.pub_identify_word_identify,
                R.string.pub_identify_fruit_identify, R.string.pub_identify_plant_identify, R.string.pub_identify_animal_identify,
                R.string.pub_identify_car_identify, R.string.pub_identify_ai_painter, R.string.pub_identify_face_age_change,
                R.string.pub_identify_X_ray_simulator, R.string.pub_identify_temperature_measurement, R.string.pub_identify_one_key_to_count};
        List<String> expected = new ArrayList<>();
        for (int title : titles) {
            expected.add(main.getString(title));
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) entry(grid, i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(expected, shown);

        // Showing the grid fetched the three recognition tokens.
        idleUntil(() -> !AccessTokenManager.getInstance().isTokenExpired(1)
                && !AccessTokenManager.getInstance().isTokenExpired(2)
                && !AccessTokenManager.getInstance().isTokenExpired(3));

        // Plant (type 4) needs the camera: without it the permission tip comes first.
        tap(entry(grid, 4));
        Intent tipIntent = nextScreen(main, PermissionTipActivityDialog.class);
        assertEquals(4, tipIntent.getIntExtra("IDENTIFY_TYPE", -1));
        Activity tip = Robolectric.buildActivity(PermissionTipActivityDialog.class, tipIntent).setup().get();
        grant(Manifest.permission.CAMERA); // the user allows it in the system dialog
        tap(tip, R.id.tv_operation);
        assertTrue(tip.isFinishing());

        // The before-use tip of the A/B group "before_use_function": it plays the function's ad, then opens the camera.
        Intent beforeUse = nextScreen(tip, TipActivityDialog.class);
        assertEquals(4, beforeUse.getIntExtra("IDENTIFY_TYPE", -1));
        Activity tipDialog = Robolectric.buildActivity(TipActivityDialog.class, beforeUse).setup().get();
        assertEquals(main.getString(R.string.pub_identify_plant_tip), ((TextView) tipDialog.findViewById(R.id.tv_content)).getText().toString());
        tap(tipDialog, R.id.ll_operation);
        idleUntil(tipDialog::isFinishing);
        Intent camera = nextScreen(tipDialog, IdentifyCameraActivity.class);
        assertEquals(4, camera.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(camera.getStringExtra("outputFilePath").endsWith("/pic.jpg"));

        // With the permission the entry goes straight to the tip; the QR entry (type 1) needs none.
        tap(entry(grid, 5));
        assertEquals(5, nextScreen(main, TipActivityDialog.class).getIntExtra("IDENTIFY_TYPE", -1));
        tap(entry(grid, 1));
        nextScreen(main, GenerateQrCodeIndexActivity.class);
    }

    @Test
    public void certificateQuotaGateBlocksWhenTheDaysScansAreUsedUp() {
        Activity main = StartFlow.toMainScreen(StartFlow.launcherIntent()).main.get();
        View tabItem = viewWithText(main.getWindow().getDecorView(), "证件扫描");
        while (!tabItem.hasOnClickListeners()) {
            tabItem = (View) tabItem.getParent();
        }
        tap(tabItem);
        CertificateScanFragment tab = shownFragment((FragmentActivity) main, CertificateScanFragment.class);
        grant(Manifest.permission.CAMERA);

        // Ten ID-card scans today: the limit dialog instead of the scanner.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        tap(tab.getView().findViewById(R.id.ll_id_card));
        assertNoScreen(main, CertificateScanActivity.class);
        DialogFragment limit = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("reachedLimit");
        assertTrue(limit instanceof ReachedLimitDialogFragment && limit.isAdded());
        tap(limit.getView().findViewById(R.id.tv_ok));
        assertFalse(limit.isAdded());

        // The bank card has its own count.
        tap(tab.getView().findViewById(R.id.ll_bank_card));
        assertEquals(101, nextScreen(main, CertificateScanActivity.class).getIntExtra("certificate_type", -1));

        // Ten scans on an earlier day: a new day, the count starts again.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 86_400_000L);
        tap(tab.getView().findViewById(R.id.ll_id_card));
        assertEquals(100, nextScreen(main, CertificateScanActivity.class).getIntExtra("certificate_type", -1));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    /** The grid entry at position, scrolled into view. */
    static View entry(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("no grid entry " + position, holder);
        return holder.itemView;
    }

    static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }
}
