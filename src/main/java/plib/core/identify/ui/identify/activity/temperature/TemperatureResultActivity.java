/*
 * Shows the current temperature, air pressure and humidity for a place in three tab fragments,
 * plus a banner of life indexes that opens a fuller index dialog. initData finds the views, binds
 * the click and tab listeners, and then builds the content. The content step shows a loading
 * dialog and does one of two things: it starts a one-shot location fix, or it requests weather at
 * once with the stored default coordinates. A location fix is reverse-geocoded on an IO thread and
 * then requested by coordinates. Each successful weather response replaces weatherBean and redraws
 * the page through updateWeatherUi. Choices from the city search page return through
 * onActivityResult, which asks again either by coordinates or by city id; needsRefresh records
 * that the last request was made by id.
 */
package plib.core.identify.ui.identify.activity.temperature;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.LifeIndexBean;
import plib.core.identify.bean.WeatherBean;
import plib.core.identify.ui.identify.adapter.WeatherBannerIndexAdapter;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.weather.WeatherIndexDialogFragment;
import plib.core.identify.ui.identify.fragment.AirPressureFragment;
import plib.core.identify.ui.identify.fragment.HumidityFragment;
import plib.core.identify.ui.identify.fragment.TempratureFragment;

import app.identify.WeatherManager;

import sdk.service.HttpService;


import app.util2.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 当前温度、气压、湿度，经纬度、定位与统计
 */
public class TemperatureResultActivity extends BaseActivity {

    private static final String TAG = "TemperatureResult";

    /**
     * 各 Tab 对应 Fragment，按需懒加载
     */
    private TempratureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    /**
     * Tab 切换后通过 FragmentUtils 展示对应页签 Fragment 的列表
     */
    private List<Fragment> fragments;

    /**
     * 系统定位与 Geocoder 逆地址查询
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * 城市名称（定位结果或搜索返回）
     */
    private String currentCityName;

    /**
     * 坐标字符串，供城市搜索页与天气请求使用
     */
    private String latitude = "22.99657";
    /**
     * Default coordinates used when permission is missing, GPS is off, or geocoding fails. A
     * geocoded address or a located city returned from search overwrites them.
     */
    private String longitude = "113.32713";

    /**
     * 天气接口返回数据，用于刷新 UI
     */
    private WeatherBean weatherBean;

    /**
     * 生活指数轮播，取前三条生活指数
     */
    private Banner indexBanner;
    private WeatherBannerIndexAdapter indexAdapter;
    /**
     * Starts null, and initContent hands it to the adapter before any data exists. updateWeatherUi
     * later fills it with at most three entries and passes it to setDatas.
     */
    private List<LifeIndexBean> topIndexes;

    /**
     * Holds up to seven index entries for the dialog; it stays null until a response with an index
     * map arrives.
     */
    private List<LifeIndexBean> indexList;
    private WeatherIndexDialogFragment weatherIndexDialog;
    private LoadingDialogFragment loadingDialog;

    /**
     * 返回、区域名称、修改城市
     */
    private ImageView backIcon;
    private TextView areaText;
    private TextView changeText;

    /**
     * Tab 区域与内容容器
     */
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;

    /**
     * 重新测量入口
     */
    private TextView remeasureText;
    private boolean locationPending = false;

    /**
     * 天气接口返回的城市 id，按城市 id 请求天气时使用
     */
    private String locationId;

    /**
     * 上次按城市 id 请求过天气，定位城市返回时需重新请求
     */
    private boolean needsRefresh = false;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // Order matters: bindListeners and initContent both dereference the view fields that
        // findViews assigns.
        findViews();
        bindListeners();
        initContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only handles request code 5000, which openCitySearch uses, together with result code
        // 5001. Type 1 is a located city with coordinates, types 2 and 3 carry a city id, and any
        // other type is ignored.
        if (requestCode == 5000 && resultCode == 5001 && intent != null) {
            // 搜索城市返回
            int type = intent.getIntExtra("type", -1);
            int locId = intent.getIntExtra("locationId", -1);
            String locationName = intent.getStringExtra("locationName");
            String latitude_ = intent.getStringExtra("latitude");
            String longitude_ = intent.getStringExtra("longitude");
            if (type == 1) {
                //定位城市

                if (StringUtils.isEmpty(latitude_) || StringUtils.isEmpty(longitude_)) {
                    return;
                }

                // The coordinates are adopted before the name checks below, so a later early
                // return still leaves them updated for the next search page.
                latitude = latitude_;
                longitude = longitude_;

                // If no city name has been set yet (the location was never geocoded), the returned
                // name is adopted and weather is requested by coordinates without comparing names.
                if (StringUtils.isEmpty(currentCityName)) {
                    currentCityName = locationName;
                    requestWeather(null, null, null, latitude, longitude);
                } else {
                    if (StringUtils.isEmpty(locationName)) {
                        return;
                    }

                    // Requests again only when the located city's name differs, or when the last
                    // request was made by id. For example, after picking a city by id, choosing
                    // the same located city again still reloads it, because needsRefresh is true.
                    if (!currentCityName.equals(locationName) || needsRefresh) {
                        needsRefresh = false;
                        requestWeather(null, null, null, latitude, longitude);
                    }
                }
            } else if (type == 2 || type == 3) {
                // 按城市 id 请求
                if (locId == -1) {
                    return;
                }

                // On the first id selection, with no id from an earlier response, the id is stored
                // and requested directly.
                if (StringUtils.isEmpty(locationId)) {
                    locationId = "" + locId;
                    needsRefresh = true;
                    requestWeather(locationId, locationName, null, null, null);
                    return;
                } else {
                    String localLocationId = "" + locId;
                    // locationId is also refreshed from each response in updateWeatherUi. So if
                    // "101" is already shown and the user picks id 101, no request is made.
                    if (locationId.equals(localLocationId)) {
                        return;
                    }
                    locationId = localLocationId;
                }
                // Marks that the page now shows an id-based result, so a later located-city choice
                // with an unchanged name still triggers a request.
                needsRefresh = true;
                requestWeather(locationId, locationName, null, null, null);
            }
        }

    }

    private void findViews() {
        backIcon = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    /**
     * Back and remeasure both lead to the measure page, while the area text and the change text
     * both open city search.
     */
    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            onBackClicked();
        });

        QfqFunctionUtil.setClickEvent(changeText, () -> {
            onChangeCityClicked();
        });

        QfqFunctionUtil.setClickEvent(areaText, () -> {
            onAreaClicked();
        });

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // The checked button is enlarged to 18 and every other radio child is reset to 16,
                // so exactly one tab looks selected.
                if (radioGroup != null) {
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        View child = radioGroup.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                // The indexes match the order in which initContent adds the fragments:
                // temperature, pressure, humidity.
                int selectIndex = -1;
                if (checkId == R.id.rb_thermometer) {
                    selectIndex = 0;
                } else if (checkId == R.id.rb_air_pressure) {
                    selectIndex = 1;
                } else if (checkId == R.id.rb_humidity) {
                    selectIndex = 2;
                }

                // Skips unknown ids and the case where the fragment list has not been built yet.
                if (selectIndex != -1 && fragments != null && selectIndex < fragments.size()) {
                    // Shows the fragment at selectIndex and hides the other two, so their state is
                    // kept rather than recreated.
                    FragmentUtils.showHide(selectIndex, fragments);
                }

                QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "clickTab").send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureText, () -> {
            onRemeasureClicked();
        });
    }

    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "clickback").send();
        openMeasurePage();
    }

    private void onChangeCityClicked() {
        openCitySearch();
    }

    private void onAreaClicked() {
        openCitySearch();
    }

    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "remeasureTemper").send();
        openMeasurePage();
    }

    /**
     * Finishing after starting the measure page replaces this page instead of stacking it
     * underneath.
     */
    private void openMeasurePage() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the current city name and coordinates to the search page; its answer comes back to
     * onActivityResult under request code 5000.
     */
    private void openCitySearch() {
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "changeCity").send();
        Intent searchIntent = new Intent(TemperatureResultActivity.this, SearchCityActivity.class);
        searchIntent.putExtra("loadInterAd", true);
        searchIntent.putExtra("currentLocationCityName", currentCityName);
        searchIntent.putExtra("latitude", latitude);
        searchIntent.putExtra("longitude", longitude);
        startActivityForResult(searchIntent, 5000);
    }

    private void initContent() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // topIndexes is still null here, so the banner starts empty until updateWeatherUi supplies
        // data.
        indexAdapter = new WeatherBannerIndexAdapter(topIndexes);
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setListener(new WeatherBannerIndexAdapter.OnIndexClickListener() {
            @Override
            public void onClick() {
                showWeatherIndexDialog();
            }
        });
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "resultPge").send();
        // Fragment 容器内：体温 / 气压 / 湿度（与 RadioButton 一一对应）
        if (temperatureFragment == null) {
            temperatureFragment = new TempratureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing before adding keeps exactly three entries, so repeated calls do not duplicate
        // the fragments.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows index 0 (temperature), hiding the
        // others, which matches the default tab.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // The dialog stays up until a weather callback calls hideLoading, on either success or
        // error.
        showLoading();


        //启动定位
        //先判断是否开启定位权限
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //未开启权限
            requestWeather(null, null, null, latitude, longitude);
        } else {
            // Location is attempted only when the GPS provider is enabled. With permission granted
            // but GPS off, the default coordinates are used even if network location is available.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startLocationUpdates();
                QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted").send();
            } else {
                requestWeather(null, null, null, latitude, longitude);
            }
        }
    }

    // 获取网络或 GPS 定位数据，网络定位优先
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Stays empty if neither provider is enabled or getProviders throws.
        String provider = "";
        try {
            List<String> providers = locationManager.getProviders(true);
            // Network location is preferred over GPS, usually for a quicker first fix.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location); // 逆地理编码
                }

                // Removing the listener after the first callback makes this a one-shot fix;
                // onDestroy removes it in case no fix ever arrives.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };

        // A zero interval and zero distance ask for the first fix as soon as possible. Callbacks
        // arrive on the calling thread's looper, here the main thread.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    /**
     * 后台线程 Geocoder 逆地址得到城市名，更新区域文案并请求天气
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookups block on I/O, so they run on an IO thread; onSuccess and onFail are
            // delivered back for UI updates.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // Asks for at most one address, and only the first is used below.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses;
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                //大城市名
                                currentCityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            // The coordinates are taken from the address even when its locality is
                            // empty, so the weather request uses the geocoded position.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics.create("measureTemper_function")
                                .params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    // Weather is requested whether or not an address was found, using whichever
                    // coordinates are now held.
                    requestWeather(null, null, null, latitude, longitude);

                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // 获取失败时使用当前经纬度
                    requestWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    // 生活指数

    private void showWeatherIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialogFragment();
        }

        // Prevents a second show while the dialog is already attached, for example on a double
        // tap, and avoids a destroyed fragment manager.
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            // indexList may still be null if no index data has arrived yet.
            weatherIndexDialog.showWithIndexes(getSupportFragmentManager(), "weatherIndexDialog", indexList);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    // 天气请求
    private void requestWeather(String loactionId, String langType, String loactionName, String latitude, String longitude) {

        // Callers fill either the id and name, or the latitude and longitude, and pass null for
        // the rest.
        WeatherManager.getInstance().fetchForecast(loactionId, langType, loactionName, latitude, longitude, new HttpService.ResponseCallback<WeatherBean>() {
            @Override
            public Class<WeatherBean> getType() {
                return WeatherBean.class;
            }

            @Override
            public void onSuccess(WeatherBean data) {
                // A null payload keeps the previous weatherBean and UI, but the loading dialog is
                // still dismissed.
                if (data != null) {
                    weatherBean = data;
                    updateWeatherUi();
                }

                hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();

                // An empty error message dismisses loading silently, without a toast.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastHelper.showShort(errorMsg);
                }
            }

            @Override
            public void onExtResponse(JSONObject extData) {
                HttpService.ResponseCallback.super.onExtResponse(extData);
            }

            @Override
            public void onFinish(boolean success) {
                HttpService.ResponseCallback.super.onFinish(success);
            }
        });

    }

    private void updateWeatherUi() {
        if (weatherBean != null) {
            // Stores the server's id for this location so that onActivityResult can skip
            // re-selecting the same city.
            locationId = weatherBean.getLocationId();
            if (weatherBean.getResult() != null) {
                // The area label prefers the result's city, then the bean's location name, and
                // otherwise is blanked rather than keeping stale text.
                if (!StringUtils.isEmpty(weatherBean.getResult().getCity())) {
                    areaText.setText(weatherBean.getResult().getCity());

                } else {
                    if (!StringUtils.isEmpty(weatherBean.getLocationName())) {
                        areaText.setText(weatherBean.getLocationName());
                    } else {
                        areaText.setText("");
                    }
                }

                // The isAdded checks keep data from being pushed into fragments that are not yet
                // attached.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperatureText(weatherBean.getResult().getTemperature());
                }

                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(weatherBean.getResult().getAir_press());
                }

                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherBean.getResult().getHumidity());
                }
            }


            if (weatherBean.getWeatherFacts() != null) {
                if (weatherBean.getWeatherFacts().getData() != null && weatherBean.getWeatherFacts().getData().getCondition() != null) {
                    if (temperatureFragment != null && temperatureFragment.isAdded()) {
                        temperatureFragment.setBodyFeelingText(weatherBean.getWeatherFacts().getData().getCondition().getRealFeel());
                    }
                } else {
                    temperatureFragment.setBodyFeelingText(null);
                }
            } else {
                temperatureFragment.setBodyFeelingText(null);
            }
        }

        // Rebuilds both index lists only when the response carries an index map; otherwise the
        // previous lists stay.
        if (weatherBean != null && weatherBean.getResult() != null && weatherBean.getResult().getIndex() != null) {
            //数据源
            List<LifeIndexBean> dataList = new ArrayList<>();

            Map<String, LifeIndexBean> mapData = weatherBean.getResult().getIndex();


            // The map's iteration order decides which entries count as the first three and first
            // seven.
            for (Map.Entry<String, LifeIndexBean> entry : mapData.entrySet()) {
                String key = entry.getKey();
                LifeIndexBean value = entry.getValue();
                if (value != null) {
                    // Each bean receives its map key so that the adapter and dialog can tell the
                    // entries apart.
                    value.setKey(key);
                }
                // Null values are still added, so they occupy slots in both lists.
                dataList.add(value);
            }


            if (topIndexes == null) {
                topIndexes = new ArrayList<>();
            }
            topIndexes.clear();

            if (indexList == null) {
                indexList = new ArrayList<>();
            }
            indexList.clear();


            // With ten entries, topIndexes gets entries 0 to 2, indexList gets entries 0 to 6, and
            // the loop breaks at i equal to 7.
            for (int i = 0; i < dataList.size(); i++) {
                if (i < 3) {
                    topIndexes.add(dataList.get(i));
                }

                if (i < 7) {
                    indexList.add(dataList.get(i));
                } else {
                    break;
                }
            }

            if (indexAdapter != null) {
                // The same list object is passed back in and then refreshed, so the banner redraws
                // with the new three entries.
                indexAdapter.setDatas(topIndexes);
                indexAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * isAdded avoids dismissing a dialog that was never shown or is already gone.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates that are still pending if the page closes before the first fix
        // arrives.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

}
