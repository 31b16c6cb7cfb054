package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.IdentifyTestSupport.forgetStartedScreens;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.main.StartFlow;
import app.main.home.MainTabActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.AppWeightDataTransferActivity;
import plib.core.identify.ui.identify.activity.measure.MeasureActivity;
import plib.core.identify.ui.identify.app_widget.ScanAppWidgetProvider;

/** The home-screen widget's measure button opens the app's main screen and from there the measure screen. */
public class WidgetTest extends ToolTestBase {

    @Test
    public void measureButtonOpensTheMeasureScreen() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ScanAppWidgetProvider.class, R.layout.pub_identify_4_widget);
        View widget = widgets.getViewFor(id);
        forgetStartedScreens();
        widget.findViewById(R.id.ll_measure).performClick();

        Intent tap = awaitScreen(AppWeightDataTransferActivity.class);
        AppWeightDataTransferActivity transfer = Robolectric.buildActivity(AppWeightDataTransferActivity.class, tap).setup().get();
        assertTrue(transfer.isFinishing());
        Intent launch = awaitScreen(MainTabActivity.class);
        Bundle widgetBundle = launch.getBundleExtra("widgetBundle");
        assertEquals(1, widgetBundle.getInt("jumpType"));

        StartFlow flow = StartFlow.toMainScreen(launch);
        Intent measure = awaitScreen(MeasureActivity.class);
        assertTrue(measure.getBundleExtra("widgetBundle").getBoolean("isFromWidget"));
        assertFalse(Robolectric.buildActivity(MeasureActivity.class, measure).setup().get().isFinishing());
        flow.close();
    }
}
