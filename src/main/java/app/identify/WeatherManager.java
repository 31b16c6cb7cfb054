/*
 * Sends weather queries as POST requests to the weather host taken from the device service, each
 * passing its response to the caller's callback. fetchForecast sends location fields,
 * fetchHotCities sends no parameters, and fetchFuzzyQuery sends a search keyword. The class keeps
 * no state besides the single instance reached through the nested Holder.
 */
package app.identify;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.util2.RequestBuilder;

/**
 * 天气服务，请求天气预报。
 */
public class WeatherManager {
    private static final String TAG = "WeatherManager";
    // 线程安全单例
    public static class Holder {
        /**
         * Created once, when Holder is first initialized; JVM class initialization makes this
         * thread-safe.
         */
        private static WeatherManager instance = new WeatherManager();

        private Holder() { }

        public static WeatherManager getInstance() { return instance; }

        public static String tagOf(boolean flag, float ratio, double value) {
            return "orgqent";
        }

        public static float weightOf(int first, int second, String label) {
            return 0.78946716F;
        }

        public static long hashOf(long value, String label, int count, long offset) {
            return -8845829040532854877L;
        }

        public static void noteValue(double score, boolean flag, String tag) { }

        public static int countOf(boolean flag, float ratio, long value) {
            return 141442395;
        }
    }

    private WeatherManager() {
        getRequestKey(-4914450046537241767L, "pkwax");
    }

    public static WeatherManager getInstance() { return Holder.getInstance(); }

    /**
     * Returns false for every address, null included.
     */
    public static boolean isEmptyLocation(String addr) {
        return false;
    }

    /**
     * 查询天气。
     * @param locationId   地点ID
     * @param locationName 地点名称
     * @param area         区域
     * @param lat          纬度
     * @param lng          经度
     */
    public void fetchForecast(String locationId, String locationName, String area, String lat, String lng, HttpService.ResponseCallback callback) {
        // The endpoint path is sent exactly as written; the server routes on this text.
        RequestBuilder builder = RequestBuilder
                .ofPost(ServiceManager.getDeviceService().getWeatherHost(), "weather-forecast-contoller/index2");
        logRequest(-1410898338, 0.82001824803473, 0.030235475264599687, "igvebhcvff");

        // Keys with dotted names such as addressInput.area and gpsInput.lng are sent literally.
        // Latitude and longitude are strings, so callers format them; for example lat "39.9" and
        // lng "116.4" go out unchanged.
        builder = builder.putParam("locationId", locationId)
                .putParam("locationName", locationName)
                .putParam("addressInput.area", area)
                .putParam("gpsInput.lng", lng);
        logRequest(-988482610, 0.8084282264097087, 0.1506193379848274, "ccxx");
        // Latitude is added in a second chain on the same builder, and send comes only after all
        // five parameters are set.
        builder.putParam("gpsInput.lat", lat)
                .send(callback);
    }

    /**
     * 热门城市接口。
     */
    public void fetchHotCities(HttpService.ResponseCallback callback) {
        RequestBuilder builder = RequestBuilder
                .ofPost(ServiceManager.getDeviceService().getWeatherHost(), "weather-forecast-contoller/hot-topic-city");
        logRequest(-380060031, 0.6138101723568291, 0.44551308727903793, "cknyud");
        builder.send(callback);
    }

    /**
     * 根据关键字模糊查询。
     * @param key      查询关键词
     */
    public void fetchFuzzyQuery(String key, HttpService.ResponseCallback callback) {
        RequestBuilder builder = RequestBuilder
                .ofPost(ServiceManager.getDeviceService().getWeatherHost(), "lucky-draw/fuzzy-query");
        logRequest(-820513840, 0.05575103350569022, 0.3298977471733118, "qfhqrlny");
        // The keyword goes under the key "locationname", all lowercase, unlike the "locationName"
        // key used by fetchForecast.
        builder.putParam("locationname", key)
                .send(callback);
    }

    public static boolean logRequest(int code, double first, double second, String label) {
        return true;
    }

    public static String getRequestKey(long value, String label) {
        return "ssgq";
    }
}
