package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.body_scan.BodyScanResultActivity;
import plib.core.identify.ui.identify.activity.body_scan.ScanBodyActivity;
import plib.core.identify.ui.identify.activity.body_scan.SelectBodyPartActivity;

/** The X-ray game: pick a body part, "scan" it for 3 s, see that part's X-ray picture. */
public class BodyScanTest extends ToolTestBase {

    @Test
    public void scanningTheRightFootShowsTheFootPicture() {
        Activity select = Robolectric.buildActivity(SelectBodyPartActivity.class).setup().get();
        tap(select, R.id.tv_right_foot);
        Intent scanIntent = awaitScreen(ScanBodyActivity.class);
        assertEquals("RIGHT_FOOT", scanIntent.getStringExtra("bodyPart"));

        Activity scan = Robolectric.buildActivity(ScanBodyActivity.class, scanIntent).setup().get();
        tap(scan, R.id.tv_start_scan);
        Intent resultIntent = awaitScreen(BodyScanResultActivity.class);
        assertEquals("RIGHT_FOOT", resultIntent.getStringExtra("bodyPart"));

        Activity result = Robolectric.buildActivity(BodyScanResultActivity.class, resultIntent).setup().get();
        ImageView picture = result.findViewById(R.id.iv_result);
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
