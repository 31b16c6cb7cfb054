package app.qrcode;

/**
 * Holder of the config type that ScaleHelper.applyScale takes. applyScale reads nothing from it,
 * so the config carries no values.
 */
public final class DummyConfigs {

    private DummyConfigs() {
    }

    public static final class DummyConfig {
    }
}
