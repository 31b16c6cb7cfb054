package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.IdentifyTestSupport.grant;
import static plib.core.identify.tools.ToolTestSupport.addBackCamera;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.tools.ToolTestSupport.cameraOpen;
import static plib.core.identify.IdentifyTestSupport.idle;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import plib.core.identify.R;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.activity.measure.MeasureActivity;
import plib.core.identify.ui.identify.activity.measure.MeasureResultActivity;
import plib.core.identify.ui.widget.GuideView;

/** Measure a height from the phone's tilt at the object's foot and top and the user's body height. */
public class MeasureTest extends ToolTestBase {
    private Sensor accelerometer;
    private Sensor magnetometer;
    private ShadowSensorManager sensors;

    @Test
    public void tiltAtFootAndTopGivesTheHeight() {
        addSensors();
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 0);
        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        idle();

        // No body height yet: the dialog asks for it.
        DialogFragment heightDialog = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("bodyHeight");
        ((EditText) heightDialog.getDialog().findViewById(R.id.et_height)).setText("170");
        tap(heightDialog.getDialog().findViewById(R.id.tv_confirm));
        assertEquals(170, MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0));

        // The help sheet opens on the ground-mode page.
        tap(measure, R.id.iv_measure_help);
        assertTrue(measure.getSupportFragmentManager().findFragmentByTag("measureHelp").isAdded());

        // Ground mode: aim at the foot (60° from straight down), then at the top (10° above level).
        aim(measure, 60);
        aim(measure, 100);

        Intent result = awaitScreen(MeasureResultActivity.class);
        // Distance tan(60°)·1.70 m = 2.94 m; height 1.70 m + tan(10°)·2.94 m = 2.22 m.
        assertEquals("2.22", result.getStringExtra("measureHeight"));
        assertEquals("2.94" + string(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
        assertEquals("100.0" + string(R.string.pub_identify_angle), result.getStringExtra("lookUpAngle"));
        MeasureResultActivity screen = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("2.22", ((TextView) screen.findViewById(R.id.tv_value)).getText().toString());
        tap(screen, R.id.tv_error);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("measureError").isAdded());
    }

    @Test
    public void withoutTiltSensorsTheScreenCloses() {
        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        assertTrue(measure.isFinishing());
        addSensors();
        assertFalse(Robolectric.buildActivity(MeasureActivity.class).setup().get().isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guideStepTwoCutsTheModeChoiceOutOfTheDim() {
        addSensors();
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        GuideView guide = openGuide(measure);
        tap(guide.findViewById(R.id.tv_next));
        Bitmap drawn = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(drawn));
        Rect choice = new Rect();
        measure.findViewById(R.id.rg_parent).getGlobalVisibleRect(choice);
        assertEquals(0, Color.alpha(drawn.getPixel(choice.centerX(), choice.centerY())));
        assertTrue(Color.alpha(drawn.getPixel(1, guide.getHeight() - 2)) > 0);
    }

    @Test
    public void guideShowsAgainAfterItsLastStep() {
        addSensors();
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        GuideView guide = openGuide(measure);
        tap(guide.findViewById(R.id.tv_next));
        tap(guide.findViewById(R.id.tv_next));
        aim(measure, 60);
        aim(measure, 100);
        assertEquals(null, guide.getParent());

        tap(measure, R.id.ll_operation_guide);
        assertEquals(measure.findViewById(android.R.id.content), guide.getParent());
        assertEquals(string(R.string.pub_identify_operation_guide_one), ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aPauseWithoutStopKeepsTheCameraPreview() throws Exception {
        addSensors();
        addBackCamera();
        grant(Manifest.permission.CAMERA);
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
        ActivityController<MeasureActivity> screen = Robolectric.buildActivity(MeasureActivity.class).setup();
        CameraView camera = screen.get().findViewById(R.id.camera_view);
        assertTrue(cameraOpen(camera));

        screen.pause().resume(); // e.g. a permission dialog over the screen
        assertTrue(cameraOpen(camera));
    }

    @Test
    public void switchingModeWithTheGuideOpenStartsAgainAtTheBottom() {
        addSensors();
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 170);
        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        aim(measure, 60); // the foot, in ground mode
        tap(measure, R.id.ll_operation_guide);
        tap(measure, R.id.rb_not_on_ground);

        // Not on the ground: the ground below (60°), the object's bottom (80°), its top (100°).
        aim(measure, 60);
        aim(measure, 80);
        aim(measure, 100);
        // Distance 2.94 m; top 2.22 m - bottom (1.70 m - tan(10°)·2.94 m = 1.18 m) = 1.04 m.
        assertEquals("1.04", awaitScreen(MeasureResultActivity.class).getStringExtra("measureHeight"));
    }

    /** Opens the operation guide at its first step. */
    private static GuideView openGuide(MeasureActivity measure) {
        tap(measure, R.id.ll_operation_guide);
        return measure.findViewById(android.R.id.content).findViewWithTag("guideView");
    }

    /** Taps the shutter and holds the phone tilted by degrees from flat (screen up) about its short axis. */
    private void aim(MeasureActivity measure, double degrees) {
        tap(measure, R.id.iv_confirm);
        double t = Math.toRadians(degrees);
        float s = (float) Math.sin(t);
        float c = (float) Math.cos(t);
        // Gravity, and a field of 22 µT north and 40 µT down, in the phone's axes.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 9.81f * s, 9.81f * c})
                .setTimestamp(System.nanoTime()).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{0, 22 * c - 40 * s, -22 * s - 40 * c})
                .setTimestamp(System.nanoTime()).build());
        idle();
    }

    private void addSensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
