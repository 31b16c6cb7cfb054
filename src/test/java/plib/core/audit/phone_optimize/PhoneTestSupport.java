package plib.core.audit.phone_optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.scan.FileScanModule;
import plib.core.audit.phone_optimize.ui.file_scan.FileScanManagerFragment;
import testsupport.AppTestBase;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** Shared steps of the phone-tools tests: open the phone-optimize tab as the main screen does. */
public abstract class PhoneTestSupport extends AppTestBase {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A device with one primary external storage volume (Robolectric lists none, and
     * Environment.isExternalStorageManager() reads the first), with media and all-files access
     * granted as the user grants them in the system dialogs.
     */
    protected static void grantStorage() {
        File volume = ShadowEnvironment.addExternalDir("emulated-0");
        ShadowEnvironment.setExternalStorageDirectory(volume.toPath());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper, letting delayed tasks (the tabs' 300 ms task queue) come due, until done. */
    protected static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("condition not met within 10 s", done.getAsBoolean());
    }

    /**
     * The "audit_4_phone_optimize" tab: the module class PhoneOptimizeInitializer registered at start,
     * built from its navigation entry and selected in the main screen's page container.
     */
    protected static FileScanManagerFragment openPhoneOptimizeTab(ActivityController<ModuleHostActivity> host) throws Exception {
        startInitializers();
        Class<? extends IQfqModule> moduleClass = IQfqModule.moduleMap.get("audit_4_phone_optimize");
        assertEquals(FileScanModule.class, moduleClass);
        IQfqModule module = moduleClass.newInstance();
        module.init(host.get(), QfqStringUtil.fromJson("{\"name\":\"audit_4_phone_optimize\",\"title\":\"手机优化\"}",
                QfqModuleConfig.class));
        assertTrue(module.isValid());
        module.onModuleSelected(host.get(), true, true);
        shadowOf(Looper.getMainLooper()).idle();
        return (FileScanManagerFragment) module.getFragment();
    }

    /**
     * The system creates the manifest's androidx.startup provider when the app process starts (it runs
     * the library initializers, PhoneOptimizeInitializer among them); Robolectric creates no manifest
     * provider, so this does it.
     */
    protected static void startInitializers() {
        Robolectric.setupContentProvider(InitializationProvider.class, app().getPackageName() + ".androidx-startup");
    }

    protected static ActivityController<ModuleHostActivity> startHost() {
        return Robolectric.buildActivity(ModuleHostActivity.class).setup();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tab(FileScanManagerFragment screen, Class<T> type) {
        runUntil(() -> find(screen, type) != null);
        return find(screen, type);
    }

    private static <T extends Fragment> T find(FileScanManagerFragment screen, Class<T> type) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected static void clickPositiveOfLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.scan.scanassistant.R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the given list row (laying the list out first). */
    protected static void clickInRow(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        View target = viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the click throttle (same view within its interval) pass. */
    protected static void pastClickInterval() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
