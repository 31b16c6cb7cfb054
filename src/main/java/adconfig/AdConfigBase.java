package adconfig;

/**
 * The settings of an in-house ad source (filled from its JSON): its template config, whose
 * version picks the feed view.
 */
public class AdConfigBase {
    private Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
