package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.scan.scanassistant.R;

import app.launcher.device.DeviceOptimizer;
import plib.core.audit.phone_optimize.PhoneTestSupport;
import qlib.core.system.junk.activity.QfqJunkActivity;
import qlib.core.system.junk.database.PathDatabase;

/** Job: junk clean — the scan finds app caches by the rule database and clean deletes the chosen ones. */
public class JunkCleanTest extends PhoneTestSupport {

    /** The root the shipped rules are written under: the device's primary external storage. */
    private static final String DEVICE_ROOT = "/storage/emulated/0";

    private File ext;

    @Before
    public void setUp() throws Exception {
        grantStorage();
        ext = Environment.getExternalStorageDirectory();
        // PathDatabase keeps its Room instance for the process; each test has a fresh data dir.
        Field instance = PathDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        PathDatabase old = (PathDatabase) instance.get(null);
        if (old != null) {
            old.close();
        }
        instance.set(null, null);
    }

    /**
     * Lays the shipped filepath.db where the scanner copies it, with its rules' root moved from the
     * real device's primary storage to this test device's (the scanner then keeps it as it is).
     */
    private void installShippedRulesOnThisDevice() throws Exception {
        File db = app().getDatabasePath("filepath.db");
        db.getParentFile().mkdirs();
        try (InputStream in = app().getAssets().open("filepath.db"); OutputStream out = new FileOutputStream(db)) {
            in.transferTo(out);
        }
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            sql.execSQL("UPDATE cache SET filepath = ? || substr(filepath, ?) WHERE filepath LIKE ?",
                    new Object[]{ext.getAbsolutePath(), DEVICE_ROOT.length() + 1, DEVICE_ROOT + "/%"});
        }
    }

    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            layOut(list);
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            if (name.contentEquals(title.getText())) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void layOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    @Test
    public void scanFindsCachesByTheirRulesAndCleanDeletesTheCheckedApps() throws Exception {
        installShippedRulesOnThisDevice();
        install("com.tencent.mm", "微信");
        install("com.example.game", "游戏");
        // WeChat: its shipped log rule and its app cache dir; the game: its app cache dir.
        File wxLog = write(new File(ext, "Android/data/com.tencent.mm/MicroMsg/xlog/1.xlog"), 4096);
        File wxCache = write(new File(ext, "Android/data/com.tencent.mm/cache/img.tmp"), 2048);
        File wxKept = write(new File(ext, "Android/data/com.tencent.mm/files/chat.db"), 8192);
        File gameCache = write(new File(ext, "Android/data/com.example.game/cache/x.tmp"), 1024);

        DeviceOptimizer.getInstance().startJunkActivity(app(), "feed", 1, "video", 0);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<QfqJunkActivity> controller = Robolectric.buildActivity(QfqJunkActivity.class, started).setup();
        QfqJunkActivity screen = controller.get();
        TextView status = screen.findViewById(R.id.tv_status);
        TextView total = screen.findViewById(R.id.tv_total);
        runUntil(() -> status.getText().toString().startsWith("扫描完成"));

        assertEquals("扫描完成，发现垃圾 7.00KB", status.getText().toString());
        assertEquals("7.00KB", total.getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        int wx = rowOf(list, "微信");
        assertEquals("6.00KB", ((TextView) list.findViewHolderForAdapterPosition(wx).itemView.findViewById(R.id.tv_size)).getText().toString());

        // Keep the game's cache: untick it, then clean.
        clickInRow(list, rowOf(list, "游戏"), R.id.cb_checked);
        screen.findViewById(R.id.btn_clean).performClick();
        runUntil(() -> status.getText().toString().startsWith("清理完成"));

        assertEquals("清理完成，共释放 6.00KB", status.getText().toString());
        assertFalse(wxLog.exists());
        assertFalse(wxCache.exists());
        assertFalse("the cleaned cache directory goes with its files", wxCache.getParentFile().exists());
        assertTrue("a file no rule names stays", wxKept.exists());
        assertTrue("the unticked app keeps its cache", gameCache.exists());
        assertEquals("1.00KB", total.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
