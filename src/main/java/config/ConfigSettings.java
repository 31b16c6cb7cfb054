package config;

/**
 * The settings an analytics client was started with ({@code AnalyticsClient.getConfig()}). The
 * tree reads none of them, so none are declared.
 */
public class ConfigSettings {
}
