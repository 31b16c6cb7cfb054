package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.IdentifyTestSupport.forgetStartedScreens;
import static plib.core.identify.IdentifyTestSupport.idle;
import static plib.core.identify.IdentifyTestSupport.pixels;
import static plib.core.identify.IdentifyTestSupport.save;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;

import plib.core.identify.ocr.ui.camera.Camera1Control;
import plib.core.identify.ocr.ui.camera.CameraView;

/** Pictures, album answers, taps and screen hand-overs for the identify-tools tests. */
final class ToolTestSupport {
    private ToolTestSupport() {
    }

    /**
     * A light-grey photo (width x height) with dark discs of the given diameter at the given
     * centres. Pixels are set one by one (the test host's canvas does not draw).
     */
    static File discsPhoto(String name, int width, int height, int diameter, int[][] centres) throws IOException {
        int[] px = new int[width * height];
        java.util.Arrays.fill(px, Color.rgb(0xe8, 0xe4, 0xdc));
        double r = diameter / 2.0;
        for (int[] c : centres) {
            for (int y = (int) (c[1] - r); y <= c[1] + r; y++) {
                for (int x = (int) (c[0] - r); x <= c[0] + r; x++) {
                    if ((x - c[0]) * (x - c[0]) + (y - c[1]) * (y - c[1]) <= r * r) {
                        px[y * width + x] = Color.rgb(0x5a, 0x3b, 0x22);
                    }
                }
            }
        }
        return save(name, pixels(px, width, height));
    }

    /** A photo of two halves: the upper one colour top, the lower one colour bottom. */
    static File halvesPhoto(String name, int size, int top, int bottom) throws IOException {
        int[] px = new int[size * size];
        java.util.Arrays.fill(px, 0, size * size / 2, top);
        java.util.Arrays.fill(px, size * size / 2, size * size, bottom);
        return save(name, pixels(px, size, size));
    }

    /** The one picture in the album folder the tools save to. */
    static File savedPicture() {
        File[] album = new File(Environment.getExternalStorageDirectory(), "DCIM/scan").listFiles();
        assertEquals(1, album.length);
        return album[0];
    }

    /** Answers the album picker the screen has just opened (ACTION_PICK, request 4000) with the file. */
    static void pickFromAlbum(Activity screen, File picture) {
        assertEquals(4000, answerPick(screen, picture));
    }

    /** Answers the picture picker (ACTION_PICK) the screen has opened with the file; returns its request code. */
    static int answerPick(Activity screen, File picture) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult pick;
        do {
            pick = shadow.getNextStartedActivityForResult();
        } while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction()));
        assertNotNull("no picture picker was opened", pick);
        forgetStartedScreens();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        return pick.requestCode;
    }

    /** Taps a view the way a user does: a while after any earlier tap (the app throttles repeated taps). */
    static void tap(View view) {
        assertNotNull("no such view", view);
        forgetStartedScreens();
        later(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Waits (main looper running, workers answering) until a screen of the class is started, and returns its intent. */
    static Intent awaitScreen(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        java.util.List<String> others = new java.util.ArrayList<>();
        Supplier<Boolean> check = () -> {
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            Intent next;
            while ((next = app.getNextStartedActivity()) != null) {
                if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
                others.add(String.valueOf(next.getComponent()));
            }
            return false;
        };
        long end = System.currentTimeMillis() + 10_000;
        while (!check.get() && System.currentTimeMillis() < end) {
            later(Duration.ofMillis(20));
            sleep();
        }
        assertNotNull(expected.getSimpleName() + " was not started (but " + others + ")", found[0]);
        return found[0];
    }

    /** Lets the main looper's clock run by the time (delayed tasks and frames run). */
    static void later(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The phone has one camera, on its back. */
    static void addBackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** Whether the camera view holds an open camera (the preview's source). */
    static boolean cameraOpen(CameraView view) throws ReflectiveOperationException {
        Field camera = Camera1Control.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return camera.get(view.getCameraControl()) != null;
    }
}
