package plib.core.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.tools.ToolTestSupport.awaitScreen;
import static plib.core.identify.tools.ToolTestSupport.later;
import static plib.core.identify.tools.ToolTestSupport.tap;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.temperature.SearchCityActivity;
import plib.core.identify.ui.identify.activity.temperature.TemperatureMeasureActivity;
import plib.core.identify.ui.identify.activity.temperature.TemperatureResultActivity;
import plib.core.identify.ui.identify.fragment.AirPressureFragment;
import plib.core.identify.ui.identify.fragment.HumidityFragment;
import plib.core.identify.ui.widget.humidity.HumidityView;
import standin.backend.StandInBackend;

/** The temperature tool shows the weather service's reply, for the place it starts with and for a city searched for. */
public class WeatherTest extends ToolTestBase {

    @Test
    public void resultShowsTheWeatherOfTheChosenCity() throws Exception {
        Activity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        tap(measure, R.id.tv_temprature_measure);
        later(Duration.ofSeconds(1));
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class,
                awaitScreen(TemperatureResultActivity.class)).setup().get();

        // Without a location permission the screen asks for its default place (Panyu): Guangzhou is the nearest city.
        TextView area = result.findViewById(R.id.tv_area);
        idleUntil(() -> "广州".equals(area.getText().toString()));
        assertShows(result, weather("101280101"));

        // Change city: search "hangzhou", pick the hit.
        tap(result, R.id.tv_change);
        ShadowActivity.IntentForResult search = nextForResult(result, 5000);
        SearchCityActivity city = Robolectric.buildActivity(SearchCityActivity.class, search.intent).setup().get();
        RecyclerView hot = city.findViewById(R.id.rv_hot_city);
        idleUntil(() -> hot.getAdapter().getItemCount() > 1);
        ((EditText) city.findViewById(R.id.et_search)).setText("hangzhou");
        tap(city, R.id.iv_search_icon);
        RecyclerView hits = city.findViewById(R.id.rv_search_result);
        idleUntil(() -> hits.getAdapter().getItemCount() == 1);
        later(Duration.ofMillis(100));
        tap(hits.getChildAt(0));
        assertTrue(city.isFinishing());
        assertEquals("浙江 杭州", shadowOf(city).getResultIntent().getStringExtra("locationName"));

        shadowOf(result).receiveResult(search.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        idleUntil(() -> "杭州".equals(area.getText().toString()));
        assertShows(result, weather("101210101"));
    }

    @Test
    public void pressureShowsOnAFragmentAddedVisible() {
        AirPressureFragment pressure = new AirPressureFragment();
        addVisible(pressure);
        pressure.setData("1013.2 hPa");
        assertEquals("1013.2 hPa", ((TextView) pressure.getView().findViewById(R.id.tv_air_pressure_value)).getText().toString());
    }

    @Test
    public void humidityShowsOnAFragmentAddedVisible() {
        HumidityFragment humidity = new HumidityFragment();
        addVisible(humidity);
        humidity.setHumidityData("45%");
        assertEquals("当前值：45%", ((TextView) humidity.getView().findViewById(R.id.tv_humidity_value)).getText().toString());
    }

    private static void addVisible(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void aDecimalHumidityIsShown() {
        HumidityView view = new HumidityView(Robolectric.buildActivity(Activity.class).setup().get());
        view.setHumidityData("45.5 %");
        assertEquals("当前值：45.5 %", ((TextView) view.findViewById(R.id.tv_humidity_value)).getText().toString());
    }

    @Test
    public void hiddenTabsStayHiddenWhenTheResultScreenResumes() {
        ActivityController<TemperatureResultActivity> screen = Robolectric.buildActivity(TemperatureResultActivity.class).setup();
        screen.pause().resume();
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof BaseFragment) { // the loading dialog may be up while the weather is asked for
                assertEquals(!tab.isHidden(), ((BaseFragment) tab).visible);
            }
        }
    }

    private static void assertShows(Activity result, JsonObject model) {
        JsonObject reply = model.getAsJsonObject("result");
        String temperature = RuntimeEnvironment.getApplication().getString(R.string.pub_identify_temperature,
                reply.get("temperature").getAsString());
        assertEquals(temperature, ((TextView) result.findViewById(R.id.tv_temperature)).getText().toString());
        String feel = RuntimeEnvironment.getApplication().getString(R.string.pub_identify_body_feeling_temperature,
                model.getAsJsonObject("weatherFacts").getAsJsonObject("data").getAsJsonObject("condition").get("realFeel").getAsString());
        assertEquals(feel, ((TextView) result.findViewById(R.id.tv_body_temperature)).getText().toString());
    }

    /** The weather service's reply for the city, asked directly. */
    private static JsonObject weather(String locationId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInBackend.get().baseUrl() + "weather-forecast-contoller/index2").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"locationId\":\"" + locationId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("model");
        }
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity screen, int requestCode) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(screen).getNextStartedActivityForResult();
        } while (next != null && next.requestCode != requestCode);
        return next;
    }
}
