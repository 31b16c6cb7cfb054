package app.ad2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.scan.scanassistant.R;

import app.sdk.core.login.AppGlobals;
import app.sdk.core.splash.SplashActivity;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class AdDebugTest extends AppTestBase {
    static String dump(android.view.View v, String ind) {
        StringBuilder sb = new StringBuilder("\n" + ind + v.getClass().getName() + (v instanceof android.widget.TextView ? "'" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), ind + "  "));
        return sb.toString();
    }
    @Test
    public void debug() throws Exception {
        long t0 = System.currentTimeMillis();
        standin.ads.StandInAds.displayMillis = 3000L;
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        Thread main = Thread.currentThread();
        Thread watcher = new Thread(() -> {
            try {
                for (int i = 0; i < 30; i++) {
                    Thread.sleep(250);
                    StringBuilder sb = new StringBuilder();
                    StackTraceElement[] st = main.getStackTrace();
                    for (int k = 0; k < Math.min(14, st.length); k++) sb.append("\n   ").append(st[k]);
                    System.out.println("DBG W " + (System.currentTimeMillis() - t0) + " log=" + StandInBackend.get().requestLog().size() + sb);
                }
            } catch (InterruptedException e) { }
        });
        watcher.setDaemon(true);
        watcher.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        watcher.interrupt();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        System.out.println("DBG setup " + (System.currentTimeMillis() - t0));
        int lastLog = 0;
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            java.util.List<String> log = StandInBackend.get().requestLog();
            if (log.size() != lastLog) {
                System.out.println("DBG " + (System.currentTimeMillis() - t0) + " " + log.subList(lastLog, log.size()));
                lastLog = log.size();
            }
            if (i % 50 == 0) System.out.println("DBG " + (System.currentTimeMillis() - t0) + " init=" + AppGlobals.getInstance().isInitSuccess() + " children=" + container.getChildCount() + " finishing=" + splash.isFinishing() + " " + dump(container, ""));
        }
    }
}
