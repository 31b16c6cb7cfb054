// Stand-in for the ML-kit QR scanner library (not served): the scan screen. It shows the hint, lets the user pick a picture and decodes every QR or bar code in it with zxing.
package scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public class ScanActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanConfig config = (MNScanConfig) getIntent().getSerializableExtra(ScanLauncher.EXTRA_CONFIG);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setBackgroundColor(Color.BLACK);
        if (config != null) {
            hint.setText(config.getScanHintText());
            hint.setTextSize(config.getScanHintTextSize());
            try {
                hint.setTextColor(Color.parseColor(config.getScanColor()));
            } catch (RuntimeException e) {
                hint.setTextColor(Color.WHITE);
            }
        }
        setContentView(hint);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finishWith(ScanLauncher.RESULT_CANCEL, null);
            return;
        }
        Bitmap bitmap = load(data.getData());
        if (bitmap == null) {
            finishWith(ScanLauncher.RESULT_FAIL, new Intent().putExtra(ScanLauncher.INTENT_KEY_RESULT_ERROR, "图片读取失败"));
            return;
        }
        ArrayList<String> texts = decode(bitmap);
        Intent result = new Intent();
        result.putStringArrayListExtra(ScanLauncher.INTENT_KEY_RESULT_SUCCESS, texts);
        finishWith(ScanLauncher.RESULT_SUCCESS, result);
    }

    @Override
    public void onBackPressed() {
        finishWith(ScanLauncher.RESULT_CANCEL, null);
    }

    private void finishWith(int code, Intent data) {
        if (!delivered) {
            delivered = true;
            ScanLauncher.deliver(code, data);
        }
        finish();
    }

    private Bitmap load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every code found in the picture, in reading order; empty when there is none.
     */
    static ArrayList<String> decode(Bitmap bitmap) {
        ArrayList<String> texts = new ArrayList<>();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result[] results = new GenericMultipleBarcodeReader(reader).decodeMultiple(binary, hints);
            for (Result result : results) {
                texts.add(result.getText());
            }
        } catch (NotFoundException e) {
            // No code in the picture.
        }
        return texts;
    }
}
