/*
 * Sends each statistics event and its JSON data to SensorsTracker.track.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import org.json.JSONObject;

import ads.core.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsBridge implements QfqStatisticsLoader {

    @Override
    public void send(String event, JSONObject data) {
        // data may be null: the text then holds only the key part, and track receives the null
        // unchanged.
        String message = "key:" + event + (null == data ? "" : (" params:" + data.toString()));
        SensorsTracker.track(event, data);
        setStatsDebug(-1002274287, 0.66880053F);
    }

    public static boolean setStatsDebug(int a, float n) {
        return false;
    }

    public static void clearStatsCache(int key, double ratio, long limit) {
    }
}
