package plib.core.identify.tools;

import android.graphics.*;
import java.io.*;
import org.junit.Test;
import testsupport.AppTestBase;

public class ProbeTest extends AppTestBase {
    @Test
    public void probe() throws Exception {
        int[] px = new int[100 * 100];
        java.util.Arrays.fill(px, 0xffe8e4dc);
        for (int y = 30; y < 70; y++) for (int x = 30; x < 70; x++) px[y * 100 + x] = 0xff5a3b22;
        Bitmap a = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        a.setPixels(px, 0, 100, 0, 0, 100, 100);
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) { a.compress(Bitmap.CompressFormat.JPEG, 95, o); }
        Bitmap b = BitmapFactory.decodeFile(f.getAbsolutePath());
        System.out.println("PROBE len=" + f.length() + " px=" + Integer.toHexString(b.getPixel(50, 50)) + " " + Integer.toHexString(b.getPixel(2, 2)));
        Bitmap c = Bitmap.createBitmap(b, 25, 25, 50, 50);
        System.out.println("PROBE crop " + Integer.toHexString(c.getPixel(25, 25)) + " " + Integer.toHexString(c.getPixel(1, 1)));
        Bitmap d = Bitmap.createScaledBitmap(b, 50, 50, true);
        System.out.println("PROBE scaled " + Integer.toHexString(d.getPixel(25, 25)) + " " + Integer.toHexString(d.getPixel(1, 1)));
        Matrix m = new Matrix(); m.postScale(0.5f, 0.5f);
        Bitmap e = Bitmap.createBitmap(b, 0, 0, 100, 100, m, true);
        System.out.println("PROBE matrix " + e.getWidth() + " " + Integer.toHexString(e.getPixel(25, 25)) + " " + Integer.toHexString(e.getPixel(1, 1)));
        Bitmap g = b.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(g).drawColor(Color.RED);
        System.out.println("PROBE canvas " + Integer.toHexString(g.getPixel(25, 25)));
    }
}
