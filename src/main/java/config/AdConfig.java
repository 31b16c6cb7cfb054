package config;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the in-house ads: the ad positions whose splash takes clicks only on its hot zone
 * (the "点击查看详情" strip) instead of the whole picture.
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    private final Set<String> hotZoneIds = ConcurrentHashMap.newKeySet();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public void setHotZoneIds(Collection<String> ids) {
        hotZoneIds.clear();
        if (ids != null) {
            hotZoneIds.addAll(ids);
        }
    }

    public boolean isEnabledFor(String id) {
        return id != null && hotZoneIds.contains(id);
    }
}
