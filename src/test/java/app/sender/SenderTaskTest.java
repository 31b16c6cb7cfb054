package app.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.apm.applog.AppLog;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.config.AdCallbackHelper;
import app.config.DevOpenHelper;
import app.event.AdEventListener;
import standin.backend.AdRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** The AppLog sender uploads the queued events to the log server, and backs off when the server asks. */
public class SenderTaskTest extends AppTestBase {
    private static final String APP_ID = "sender-test";

    private StandInBackend backend;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        backend = StandInBackend.get();
        AdRoutes.clearReceived(backend);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("applog_upload", Context.MODE_PRIVATE);
        AppLog.getInstance(APP_ID).takeEvents();
    }

    @After
    public void tearDown() {
        backend.settings.remove(AdRoutes.APP_LOG_BUSY);
    }

    private SenderTask sender(String deviceId, boolean congestionControl) {
        AdCallbackHelper header = new AdCallbackHelper(RuntimeEnvironment.getApplication(), APP_ID, deviceId);
        DevOpenHelper upload = new DevOpenHelper(prefs, congestionControl, 10_000L, 100, 0);
        return new SenderTask(new ParamCodec(header, upload, new AdEventListener(), backend.baseUrl() + "service/2/app_log/"));
    }

    private static void log(String event) {
        Bundle params = new Bundle();
        params.putString("tool", "plant");
        AppLog.getInstance(APP_ID).onEventV3(event, params);
    }

    private List<JsonObject> batches() {
        return AdRoutes.received(backend, "app_log");
    }

    @Test
    public void queuedEventIsUploadedOnce() {
        SenderTask sender = sender("device-1", false);
        log("identify_done");

        assertTrue(sender.run());
        assertTrue(sender.run());

        List<JsonObject> batches = batches();
        assertEquals(1, batches.size());
        JsonObject batch = batches.get(0);
        assertEquals("device-1", batch.get("device_id").getAsString());
        assertTrue(batch.getAsJsonObject("header").has("access"));
        JsonObject event = batch.getAsJsonArray("event_v3").get(0).getAsJsonObject();
        assertEquals("identify_done", event.get("event").getAsString());
        assertEquals("plant", event.getAsJsonObject("params").get("tool").getAsString());
    }

    @Test
    public void unregisteredDeviceSendsNothing() {
        log("identify_done");
        assertFalse(sender("", false).run());
        assertTrue(batches().isEmpty());
    }

    /** A 503 steps the downgrade up and stores it; the next run in the window is refused; the held packs go later, once. */
    @Test
    public void busyServerDowngradesAndTheHeldPackIsSentLater() {
        SenderTask sender = sender("device-2", true);
        backend.settings.put(AdRoutes.APP_LOG_BUSY, true);
        log("first");
        assertTrue(sender.run());
        assertEquals(1, sender.senderState.index);
        assertEquals(1, prefs.getInt("sender_downgrade_index", 0));

        backend.settings.remove(AdRoutes.APP_LOG_BUSY);
        log("second");
        assertTrue(sender.run());
        assertTrue(batches().isEmpty());

        sender.senderState.lastDowngradeTime = 0;
        assertTrue(sender.run());
        List<JsonObject> batches = batches();
        assertEquals(2, batches.size());
        assertEquals("first", batches.get(0).getAsJsonArray("event_v3").get(0).getAsJsonObject().get("event").getAsString());
        assertEquals("second", batches.get(1).getAsJsonArray("event_v3").get(0).getAsJsonObject().get("event").getAsString());
    }
}
