package app.json;

import org.json.JSONObject;

/**
 * Description: APP配置拉取回调；
 */
public interface ConfigCallback {
    /**
     * 返回app配置，拉取失败时可能为null
     * @param configJson 配置对象
     */
    void onConfigLoaded(JSONObject configJson);
}
