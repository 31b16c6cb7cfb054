package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the statistics events of {@link vch.qqf.common.QfqStatistics}.
 */
public interface QfqStatisticsLoader {
    void send(String event, JSONObject data);
}
