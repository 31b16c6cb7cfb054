package plib.core.identify.tools;

import android.graphics.*;
import java.io.File;
import org.junit.Test;
import testsupport.AppTestBase;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProbeTest extends AppTestBase {
    @Test
    public void probe() throws Exception {
        File f = ToolTestSupport.discsPhoto("p.jpg", 100, 100, 40, new int[][]{{50, 50}});
        Bitmap b = BitmapFactory.decodeFile(f.getAbsolutePath());
        System.out.println("PROBE " + org.robolectric.config.ConfigurationRegistry.get(org.robolectric.annotation.GraphicsMode.Mode.class)
            + " len=" + f.length() + " px=" + Integer.toHexString(b.getPixel(50, 50)) + " " + Integer.toHexString(b.getPixel(2, 2)));
        Bitmap c = Bitmap.createBitmap(b, 25, 25, 50, 50);
        System.out.println("PROBE crop " + Integer.toHexString(c.getPixel(25, 25)));
    }
}
