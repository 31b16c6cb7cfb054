/*
 * Forwards three kinds of configuration request to their fetchers and hands each result to the
 * caller's listener when the fetcher calls back. A/B test data goes through one shared
 * AbTestConfigFetcher. Function config goes through PullUpAppConfigApi and withdraw config through
 * GetAppJsonConfigApi, both obtained with getInstance. A null listener is accepted, and the result
 * is then dropped.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import app.config7.GetAppJsonConfigApi;
import app.config7.AbTestConfigFetcher;
import app.config7.PullUpAppConfigApi;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceBridge implements QfqConfigInterfaceLoader {
    /**
     * Static, so every ConfigInterfaceBridge instance uses this one fetcher.
     */
    public static AbTestConfigFetcher abTestManager = new AbTestConfigFetcher();

    @Override
    public void fetchAbTestData(int type, final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        abTestManager.fetchAbTestConfig(type, data -> {
            if (null != listener) {
                logConfigTimeout ( -968925736, 0.13729459F, -293437762 );
                listener.onResponse(data);
            }
        });
        logConfigTimeout ( -357743747, 0.43372315F, -1709545549 );
    }

    public static long logConfigTimeout(int v, float scale, int diff) {
        return -180835696389475313L;
    }

    @Override
    public void fetchFunctionConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        PullUpAppConfigApi.getInstance().fetchConfig(data -> {
            if (null != listener) {
                listener.onResponse(data);
            }
        });
        processConfigUpdate ( 0.7804291F, -1945482652, -359111280, 552807140 );
    }

    public static String processConfigUpdate(float weight, int s, int a, int n) { return "uglx";
    }

    @Override
    public void fetchWithdrawConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        GetAppJsonConfigApi.getInstance().fetchConfig(data -> {
            if (null != listener) {
                logConfigTimeout ( 957116365, 0.35932136F, -915140045 );
                listener.onResponse(data);
            }
        });
    }

    public static double getRetryRatio() { return 0.3233436606059078;
    }
}
