/*
 * Lets the user pick a city for weather: a grid of hot cities headed by a current-location tile,
 * plus a fuzzy text search whose results replace the grid. initData reads the caller's current
 * city and coordinates from the intent, binds views, wires listeners and adapters, then fetches
 * hot cities through WeatherManager. Each choice goes back to the caller through finishWithResult
 * with a type code: 1 for the location tile, 2 for a hot city, 3 for a search result. When no
 * current city is known, the location tile asks LocationManager for a single fix, reverse-geocodes
 * it off the main thread, then updates the tile and the shared latitude, longitude and
 * currentCityName fields.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.CityBean;
import plib.core.identify.bean.LocationBean;
import plib.core.identify.ui.identify.adapter.HotCityAdapter;
import plib.core.identify.ui.identify.adapter.SearchCityAdapter;
import plib.core.identify.ui.identify.dialog_fragment.loading.LoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.weather.LocationPermissionTipDialogFragment;
import plib.core.identify.ui.widget.divider.MGridDecoration;

import app.identify.WeatherManager;

import callback.AdCallback;

import ad.AdParams;


import sdk.service.HttpService;
import sdk.service.ServiceManager;

import listener.OnCityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The click listeners read currentCityName, latitude, longitude and locationBeans, and the
 * location and geocoding callbacks write them, so the tile's returned values depend on whether a
 * fix has already been resolved.
 */
public class SearchCityActivity extends BaseActivity {

    /**
     * Set from the launching intent; when true an interstitial ad is requested once, after views
     * and lists are set up.
     */
    private boolean loadInterAd;
    private LoadingDialogFragment loadingDialog;
    private LocationManager locationManager;
    private HotCityAdapter hotCityAdapter;
    private LocationListener locationListener;
    private SearchCityAdapter searchAdapter;
    private String longitude;
    private String latitude;
    /**
     * Null or empty means the caller has no location yet, which makes the location tile start a
     * location request instead of returning at once.
     */
    private String currentCityName;
    private LocationPermissionTipDialogFragment locationPermissionDialog;
    /**
     * Backing list for the hot-city grid; after showHotCities runs, index 0 holds the type-1
     * location tile, which reverseGeocode edits in place.
     */
    private List<LocationBean> locationBeans;
    /**
     * Copy of rootLayout's constraints: panel visibility is changed on this copy and pushed with
     * applyTo, and onCancelClick reads it to tell which panel is showing.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // Missing extras leave the strings null and loadInterAd false.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }

        // Views must be bound first, since the listeners and adapters set up next use these
        // fields.
        initViews();

        setupListeners();

        // Also starts the hot-city request, so the loading dialog appears while the screen is
        // being created.
        initRecyclers();

        if (loadInterAd) {
            loadInterstitialAd();
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);

        // Cloning captures the layout's constraints and visibilities as they are now; later
        // changes stay on this copy until applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancelClick();
        });

        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            onSearchClick();
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String search = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(search)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(search);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclers() {
        // Fetched here because the hot-city listener below checks the GPS provider on it before
        // any location request exists.
        locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Three columns; the MGridDecoration added below is given the same span count with 10 dp
        // spacing.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new OnCityClickListener() {
            @Override
            public void onCityClick(LocationBean location) {
                if (location != null) {
                    // Type 1 is the location tile that showHotCities prepends; type 2 marks
                    // entries from the hot-city response.
                    if (location.getType() == 1) {
                        // With a known city, the stored name and coordinates are returned
                        // directly. Otherwise a fix is needed, which requires fine-location
                        // permission and an enabled GPS provider; if either is missing, the
                        // permission tip dialog is shown instead.
                        if (StringUtils.isEmpty(currentCityName)) {
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    locationManager = (LocationManager) SearchCityActivity.this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                    showLoadingDialog();
                                    requestLocation();
                                } else {
                                    showLocationPermissionTip();
                                }
                            } else {
                                showLocationPermissionTip();
                            }
                        } else {
                            // locationId is -1 because the location tile has no server city id.
                            finishWithResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (location.getType() == 2) {
                        // Hot cities are returned by id and name, with null coordinates.
                        finishWithResult(2, location.getLocationId(), location.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setListener(new OnCityClickListener() {
            @Override
            public void onCityClick(LocationBean location) {
                if (location != null) {
                    // Search results return type 3, also without coordinates.
                    finishWithResult(3, location.getLocationId(), location.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));

        loadHotCities();
    }

    private void onCancelClick() {
        // While results are showing, cancel goes back to the hot-city grid and clears the query
        // and results instead of closing; a second cancel then finishes the screen.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchAdapter != null) {
                searchAdapter.clearLocations();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    private void onSearchClick() {
        String search = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(search)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(search);
    }

    private void loadHotCities() {
        showLoadingDialog();
        // Both outcomes end in showHotCities, so the location tile is shown and the loading dialog
        // dismissed even when the request fails.
        WeatherManager.getInstance().fetchHotCities(new HttpService.ResponseCallback<CityBean>() {
            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // Null yields a grid holding only the location tile.
                showHotCities(null);
            }

            @Override
            public void onSuccess(CityBean result) {
                showHotCities(result);
            }

            @Override
            public Class<CityBean> getType() {
                return CityBean.class;
            }
        });
    }

    private void searchCity(String search) {
        showLoadingDialog();
        // Old results are cleared before the request, so a failed search leaves an empty list
        // rather than the previous matches.
        if (searchAdapter != null) {
            searchAdapter.clearLocations();
        }
        WeatherManager.getInstance().fetchFuzzyQuery(search, new HttpService.ResponseCallback<CityBean>() {
            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // On error the panels are not switched, so whichever panel was showing stays
                // visible.
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(CityBean result) {
                // Any successful response, even an empty one, switches to the results panel; the
                // empty case shows noResultText in place of the list.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchAdapter.setLocations(result.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public Class<CityBean> getType() {
                return CityBean.class;
            }
        });
    }

    private void showLocationPermissionTip() {
        // The dialog and its listener are created once and reused on later taps.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionTipDialogFragment();
            locationPermissionDialog.setResultListener(new LocationPermissionTipDialogFragment.ResultListener() {
                @Override
                public void onResult(boolean isOk) {
                    // A positive result shows the loading dialog and starts a location request,
                    // the same steps as the direct path in the hot-city listener.
                    if (isOk) {
                        showLoadingDialog();
                        requestLocation();
                    }
                }
            });
        }
        // Skipping an already added dialog stops the same fragment from being shown twice, and the
        // destroyed check avoids a transaction on a torn-down fragment manager.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void showHotCities(CityBean result) {
        if (locationBeans == null) {
            locationBeans = new ArrayList<>();
        }
        // Clearing before refilling keeps repeated calls from duplicating entries.
        locationBeans.clear();
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            for (LocationBean location : result.getResult()) {
                // Each hot city is tagged type 2 and given the hot-city item layout as its view
                // type, which sets it apart from the location tile.
                location.setType(2);
                location.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                locationBeans.add(location);
            }
        }
        // The location tile is inserted at index 0 after the hot cities are added, so it always
        // leads the grid; its name is null when no city is known yet.
        LocationBean location = new LocationBean();
        location.setType(1);
        location.setCityName(currentCityName);
        location.setViewType(R.layout.pub_identify_4_item_layout_location);
        locationBeans.add(0, location);
        hotCityAdapter.setLocations(locationBeans);
        dismissLoadingDialog();
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Only enabled providers are listed. The two checks below run in order, so the network
        // check overrides GPS: for example, providers [gps, network] leave bestProvider as
        // network.
        List<String> providers = locationManager.getProviders(true);
        String bestProvider = "";

        boolean enabled = providers.contains(LocationManager.GPS_PROVIDER);
        if (enabled) {
            bestProvider = LocationManager.GPS_PROVIDER;
        }

        boolean enabled2 = providers.contains(LocationManager.NETWORK_PROVIDER);
        if (enabled2) {
            bestProvider = LocationManager.NETWORK_PROVIDER;
        }

        // With neither provider enabled, the loading dialog the caller opened is closed and a
        // failure toast is shown.
        if (StringUtils.isEmpty(bestProvider)) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location);
                }
                // Updates are removed after the first callback, which turns the continuous request
                // into a single fix.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(@NonNull String s) {

            }

            @Override
            public void onProviderDisabled(@NonNull String s) {

            }
        };

        // Zero minimum time and distance ask for the next fix as soon as possible; the listener is
        // kept in a field so onDestroy can unregister it if no fix ever arrives.
        locationManager.requestLocationUpdates(bestProvider, 0, 0, locationListener);
    }

    private void reverseGeocode(final Location location) {
        if (location != null) {
            //异步获取反编码结果
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public void onSuccess(List<Address> result) {
                    // Runs after the background lookup; the dialog is dismissed whether or not an
                    // address came back.
                    dismissLoadingDialog();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // Only the leading type-1 tile is updated; if the hot-city list has
                            // not been built yet, the address is dropped without a toast.
                            if (locationBeans != null && locationBeans.size() > 0) {
                                LocationBean location = locationBeans.get(0);
                                if (location != null && location.getType() == 1) {
                                    // An empty locality keeps the previous name, but the
                                    // coordinates below are still stored.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        location.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // Coordinates come from the geocoded address, not the raw
                                        // fix, and are kept as strings; a later tap on the tile
                                        // returns them directly only once currentCityName has been
                                        // set.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        location.setmLatitude(latitude);
                                        location.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (hotCityAdapter != null) {
                                        // The payload asks the adapter for a partial rebind of the
                                        // first item rather than a full redraw.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // A non-null address returns here, so it never reaches the failure
                            // toast.
                            return;
                        }
                    }
                    // Reached when the geocoder returns null, an empty list or a null first entry.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public List<Address> doInBackground() throws Throwable {
                    // Locality names come back in the device's default locale, and at most one
                    // result is requested.
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            });
        }
    }

    private void showLoadingDialog() {
        // A single dialog instance is reused across the hot-city load, searches and location
        // requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Overlapping callers show it only once, because an already added dialog is skipped.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            // State-loss dismissal lets network and location callbacks close the dialog even after
            // the activity has saved its state.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void loadInterstitialAd() {
        // An ad is shown only when the SDK reports ads enabled and an ad service is available; the
        // callback ignores visibility changes.
        if (ServiceManager.getSdkInfoService().isAdEnabled()) {
            if (ServiceManager.getAdService() != null) {
                AdParams params = new AdParams(this);
                params.setCodeId("clickTab_interaction");
                ServiceManager.getAdService().showInteractionAd(params, new AdCallback.SimpleAdCallback() {
                    @Override
                    public void setAdVisible(boolean success) {
                    }
                });
            }
        }
    }

    /**
     * All three selection paths end here: the caller gets result code 5001 with the type, id, name
     * and optional coordinates, and the screen closes.
     */
    private void finishWithResult(int localtionType, int locationId, String locationName, String locationLat, String locationLon) {
        Intent intent = new Intent();
        intent.putExtra("type", localtionType);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", locationLat);
        intent.putExtra("longitude", locationLon);
        setResult(5001, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels any location request still waiting for its first fix, since the listener would
        // otherwise outlive the activity.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

}
