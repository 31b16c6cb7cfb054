package ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import params.AdParams;

/**
 * One in-house ad to show: its position and its creative.
 */
public class AdContent {
    private final AdParams params;
    private final Config config;

    public AdContent(AdParams params, Config config) {
        this.params = params;
        this.config = config;
    }

    public AdParams getParams() {
        return params;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * The creative: pictures, title, icon, and where a click leads (an app deep link, else a
     * landing page).
     */
    public static class Config {
        private final String contentKey;
        private final String title;
        private final String iconUrl;
        private final List<String> imageUrls;
        private final String deepLink;
        private final String landingUrl;

        public Config(String contentKey, String title, String iconUrl, List<String> imageUrls,
                      String deepLink, String landingUrl) {
            this.contentKey = contentKey;
            this.title = title;
            this.iconUrl = iconUrl;
            this.imageUrls = imageUrls == null ? Collections.emptyList() : new ArrayList<>(imageUrls);
            this.deepLink = deepLink;
            this.landingUrl = landingUrl;
        }

        public String getContentKey() {
            return contentKey;
        }

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public String getLandingUrl() {
            return landingUrl;
        }
    }
}
