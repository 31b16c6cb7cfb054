package plib.core.identify;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

public class ExploreTest extends AppTestBase {
    static void dump(View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void grid() throws Exception {
        app.main.StartFlow.startProviders();
        System.out.println("modules " + IQfqModule.moduleMap.keySet());
        JsonArray tabs = (JsonArray) StandInBackend.get().settings.get(ConfigRoutes.NAV_TABS);
        JsonElement tab = null;
        for (JsonElement t : tabs) if ("QFQ_IDENTIFY".equals(t.getAsJsonObject().get("name").getAsString())) tab = t;
        System.out.println("tab " + tab);
        QfqModuleConfig config = QfqStringUtil.fromJson(tab.toString(), QfqModuleConfig.class);
        IQfqModule module = IQfqModule.moduleMap.get("QFQ_IDENTIFY").newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(com.scan.scanassistant.R.id.fragment_container);
        host.setContentView(container);
        module.init(host, config);
        System.out.println("valid " + module.isValid());
        module.attachFragment(host, false);
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> StandInBackend.get().requestLog().stream().filter(s -> s.contains("getaccesstoken")).count() >= 3);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("log " + StandInBackend.get().requestLog());
        System.out.println("token1 " + app.identify.AccessTokenManager.getInstance().getCachedToken(1));

        RecyclerView rv = container.findViewById(plib.core.identify.R.id.rv_content);
        View plant = null;
        rv.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.widget.TextView tv = rv.getChildAt(i).findViewById(plib.core.identify.R.id.tv_title);
            if (tv.getText().toString().contains("植物")) plant = rv.getChildAt(i);
        }
        plant.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        System.out.println("next " + next + " " + (next == null ? "" : next.getExtras()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity tip = Robolectric.buildActivity(plib.core.identify.ui.identify.activity_dialog.PermissionTipActivityDialog.class, next).setup().get();
        tip.findViewById(plib.core.identify.R.id.tv_operation).performClick();
        next = shadowOf(tip).getNextStartedActivity();
        System.out.println("next2 " + next + " " + (next == null ? "" : next.getExtras()) + " finishing " + tip.isFinishing());
        if (next == null || !next.getComponent().getClassName().endsWith("IdentifyCameraActivity")) return;
        Activity cam = Robolectric.buildActivity(IdentifyCameraActivity.class, next).setup().get();
        cam.findViewById(plib.core.identify.R.id.album_button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(cam).getNextStartedActivityForResult();
        System.out.println("pick " + pick.intent + " " + pick.requestCode);
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        int[] px = new int[400 * 300];
        for (int y = 0; y < 300; y++) for (int x = 0; x < 400; x++) px[y * 400 + x] = x < 280 ? 0xff2e9e3a : 0xfff2d21b;
        b.setPixels(px, 0, 400, 0, 0, 400, 300);
        File f = new File(cam.getCacheDir(), "album.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 95, o); }
        shadowOf(cam).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
        dump(cam.getWindow().getDecorView(), "");
        while (shadowOf(cam).getNextStartedActivity() != null) { }
        System.out.println("sdkinfo ready " + sdk.service.ServiceManager.getSdkInfoService().isReady() + " adservice " + sdk.service.ServiceManager.getAdService());
        cam.findViewById(plib.core.identify.R.id.tv_confirm).performClick();
        try { idleUntil(() -> shadowOf(cam).peekNextStartedActivity() != null); } catch (AssertionError e) { System.out.println("no next"); }
        System.out.println("log " + StandInBackend.get().requestLog());
        Intent r;
        while ((r = shadowOf(cam).getNextStartedActivity()) != null) System.out.println("started " + r + " " + r.getExtras());
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (ShadowLog.LogItem li : ShadowLog.getLogs()) if (li.type >= 5) System.out.println("LOG " + li.tag + " " + li.msg + " " + li.throwable);
    }
}
