/*
 * Holds two feature flags that are switched by remote config strings. Each load method asks the
 * ConfigService for a config id and updates its own flag when a non-empty answer arrives. The
 * flags keep their defaults (function off, before-use on) if the id is -1, the service is missing,
 * or the answer is empty. Answers arrive through a listener, so reading a flag right after calling
 * a load method may still return the old value.
 */
package app.identify;

import com.blankj.utilcode.util.StringUtils;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class FeatureConfig {

    /**
     * This default holds until loadBeforeUseConfig gets a non-empty response.
     */
    private boolean beforeUseFunctionEnabled = false;
    private boolean beforeUseEnabled = true;

    private static class InstanceHolder{
        private static FeatureConfig instance = new FeatureConfig();
        public static FeatureConfig getInstance(){
            return instance;
        }
    }

    private FeatureConfig() {

    }

    public static FeatureConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean isBeforeUseFunctionEnabled() {
        return beforeUseFunctionEnabled;
    }

    public boolean isBeforeUseEnabled() {
        return beforeUseEnabled;
    }

    /**
     * 加载是否改版后——before
     * @param configId before的id
     */
    public void loadBeforeUseConfig(int configId){
        // -1 means there is no config to request, so both the service call and any flag change are
        // skipped.
        if (configId == -1){
            return;
        }
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().requestConfig(configId, new ConfigService.ConfigResponseListener() {
                @Override
                public void onResponse(String config) {
                    // Only the exact string "before_use_function" turns the flag on. Any other
                    // non-empty value turns it off, and an empty value leaves it as it was.
                    if (!StringUtils.isEmpty(config)) {
                        switch (config) {
                            case "before_use_function":
                                beforeUseFunctionEnabled = true;
                                break;
                            default:
                                beforeUseFunctionEnabled = false;
                                break;
                        }

                    }
                }
            });
        }
    }

    /**
     * 加载是否改版后——after
     * @param configId after的id
     */
    public void loadAfterUseConfig(int configId){
        if (configId == -1){
            return;
        }
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().requestConfig(configId, new ConfigService.ConfigResponseListener() {
                @Override
                public void onResponse(String config) {
                    // Only "after_use" clears beforeUseEnabled. Any other non-empty value sets it
                    // back to true, and an empty value leaves it unchanged.
                    if (!StringUtils.isEmpty(config)) {
                        switch (config) {
                            case "after_use":
                                beforeUseEnabled = false;
                                break;
                            default:
                                beforeUseEnabled = true;
                                break;
                        }

                    }
                }
            });
        }
    }
}
