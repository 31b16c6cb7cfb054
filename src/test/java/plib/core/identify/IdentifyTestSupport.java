package plib.core.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import app.identify.HistoryDatabaseManager;

/** Pictures, album answers and taps for the identify tests (the shared ones serve the identify-tools tests too). */
public final class IdentifyTestSupport {
    private IdentifyTestSupport() {
    }

    /** The history session is process-wide: point it at this test's application (history-db.db of its data dir). */
    public static void resetHistoryDatabase() {
        HistoryDatabaseManager.getInstance().setDaoSession(null);
        HistoryDatabaseManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static void grantCameraAndPictures() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A photo of vertical colour bands: widths[i] columns of colours[i], height px high. */
    static File bandsPhoto(String name, int height, int[] widths, int[] colours) throws IOException {
        int width = 0;
        for (int w : widths) {
            width += w;
        }
        int[] px = new int[width * height];
        for (int y = 0; y < height; y++) {
            int x = 0;
            for (int i = 0; i < widths.length; i++) {
                for (int k = 0; k < widths[i]; k++) {
                    px[y * width + x++] = colours[i];
                }
            }
        }
        return save(name, pixels(px, width, height));
    }

    /** A white photo carrying one QR code of text in its middle. */
    static File qrPhoto(String name, String text) throws Exception {
        int size = 600;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, hints);
        int[] px = new int[size * size];
        java.util.Arrays.fill(px, 0xffffffff);
        int offset = (size - matrix.getWidth()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    px[(y + offset) * size + x + offset] = 0xff000000;
                }
            }
        }
        return save(name, pixels(px, size, size));
    }

    public static Bitmap pixels(int[] px, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static File save(String name, Bitmap bitmap) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "album");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Answers the album picker the screen has just opened (ACTION_PICK, request 4000) with the file. */
    static void pickFromAlbum(Activity screen, File picture) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertNotNull("no album picker was opened", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(4000, pick.requestCode);
        forgetStartedScreens();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /** Taps a view the way a user does: a while after any earlier tap (the app throttles repeated taps). */
    static void tap(View view) {
        assertNotNull("no such view", view);
        forgetStartedScreens();
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The screens started so far are recorded app-wide: forget them, so the next one is what the next action starts. */
    public static void forgetStartedScreens() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop
        }
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /**
     * The screen of the given class that was started since the last tap (screens that other parts
     * of the app open meanwhile, e.g. a reward pop-up of the main screen, are passed over).
     */
    static Intent nextScreen(Activity from, Class<? extends Activity> expected) {
        List<String> seen = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            seen.add(String.valueOf(next.getComponent()));
        }
        throw new AssertionError("no " + expected.getSimpleName() + " was started from " + from.getClass().getSimpleName() + "; started: " + seen);
    }

    /** No screen of the given class was started since the last tap. */
    static void assertNoScreen(Activity from, Class<? extends Activity> unexpected) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && unexpected.getName().equals(next.getComponent().getClassName())) {
                throw new AssertionError(unexpected.getSimpleName() + " was started");
            }
        }
    }

    /** The text of the last toast (the app's ToastUtils shows it in its own view). */
    public static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
