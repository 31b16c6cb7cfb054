/*
 * Holds remotely delivered identification settings in one shared instance. fetchConfig registers a
 * listener with the config service when one is available. Each response replaces the rare-goods
 * limit and the ad function settings, which are parsed from the whole JSON. Until a response
 * arrives, the getters return 0.5 and null.
 */
package app.identify;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONObject;

import plib.core.identify.bean.AdFunctionConfigBean;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class IdentifyFunctionConfig {

    private static final String LOG_TAG = "IdentifyFunctionConfig";

    private AdFunctionConfigBean adFunctionConfig;

    /**
     * Stays at 0.5 until a response arrives. A response without a usable numeric rareGoodsLimit
     * sets it back to 0.5 through optDouble's fallback.
     */
    private double rareGoodsLimit = 0.5;

    public static IdentifyFunctionConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    public void fetchConfig() {
        // Without a config service no listener is registered, so both fields keep their defaults.
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().registerListener(new ConfigService.ConfigListener() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves both fields unchanged.
                    if (jsonObject != null) {
                        // 安全获取double值，提供默认值
                        rareGoodsLimit = jsonObject.optDouble("rareGoodsLimit", 0.5);

                        // The whole JSON object, not a nested part of it, is mapped onto
                        // AdFunctionConfigBean, so the bean's fields are read from the top-level
                        // keys.
                        String s = jsonObject.toString();
                        adFunctionConfig = GsonUtils.fromJson(s, AdFunctionConfigBean.class);
                    }
                }
            });
        }
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public AdFunctionConfigBean getAdFunctionConfig() {
        return adFunctionConfig;
    }

    //静态内部类方式实现单例模式
    public static class SingletonHolder {
        /**
         * Created once, when the JVM first initializes SingletonHolder.
         */
        private static IdentifyFunctionConfig INSTANCE = new IdentifyFunctionConfig();

        private SingletonHolder() {
        }

        public static IdentifyFunctionConfig getInstance() {
            return INSTANCE;
        }

        /**
         * These helpers return fixed values whatever their arguments.
         */
        public static double stubDouble(long value, float first, float second) {
            return 0.8063883579684249;
        }

        public static long stubLong() {
            return -4000838515077401894L;
        }

        public static long stubLongOf(boolean flag) {
            return 3647436704162843607L;
        }
    }

    private IdentifyFunctionConfig() {
    }

    /**
     * These static helpers return fixed values regardless of their arguments.
     */
    public static long stubLong(String text, long value, int first, int second) {
        return 68055255607793739L;
    }

    public static float stubFloat(double value, String text) {
        return 0.23404741F;
    }

    public static String stubString() {
        return "kqesskygkv";
    }
}
