package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static plib.core.identify.tools.ToolTestSupport.answerPick;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.tools.ToolTestSupport.savedPicture;
import static plib.core.identify.IdentifyTestSupport.grant;
import static plib.core.identify.IdentifyTestSupport.latestToastText;
import static plib.core.identify.IdentifyTestSupport.save;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeActivity;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeIndexActivity;
import plib.core.identify.ui.identify.activity.qr_code.QrCodePreviewActivity;
import plib.core.identify.ui.identify.activity.qr_code.ScanQrCodeResultActivity;
import scan.ScanActivity;

/** Make a QR code of a text, preview it, and scan the picture of it back to the text. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest extends ToolTestBase {
    private static final String TEXT = "扫描助手 https://example.org/q?id=42";

    @Test
    public void generatedCodeDecodesBackToItsText() throws Exception {
        GenerateQrCodeIndexActivity index = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        ((EditText) index.findViewById(R.id.et_content)).setText(TEXT);
        tap(index, R.id.tv_create_qr_code);
        assertEquals("", ((EditText) index.findViewById(R.id.et_content)).getText().toString());

        Activity generate = Robolectric.buildActivity(GenerateQrCodeActivity.class, awaitScreen(GenerateQrCodeActivity.class)).setup().get();
        assertEquals(TEXT, decode(shown(generate)));
        tap(generate, R.id.tv_complete);

        Activity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, awaitScreen(QrCodePreviewActivity.class)).setup().get();
        Bitmap code = shown(preview);
        assertEquals(TEXT, decode(code));

        // 保存 puts the picture of the preview's content into the album.
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        tap(preview, R.id.tv_save);
        assertEquals(preview.getString(R.string.pub_identify_save_success), latestToastText());
        assertEquals(TEXT, decode(BitmapFactory.decodeStream(new FileInputStream(savedPicture()))));

        // The QR tab's scanner reads the picture of the code and shows its text.
        File photo = save("qr.jpg", code);
        grant(Manifest.permission.CAMERA);
        tap(index, R.id.ll_scan_qr_code);
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, awaitScreen(ScanActivity.class)).setup().get();
        answerPick(scanner, photo);
        Intent shown = awaitScreen(ScanQrCodeResultActivity.class);
        Activity result = Robolectric.buildActivity(ScanQrCodeResultActivity.class, shown).setup().get();
        assertEquals(TEXT, ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
    }

    private static Bitmap shown(Activity screen) {
        ImageView image = screen.findViewById(R.id.iv_qr_code);
        assertNotNull("no QR code shown", image.getDrawable());
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }
}
