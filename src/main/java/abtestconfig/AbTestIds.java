package abtestconfig;

/**
 * The server's A/B-test ids used by the app.
 */
public final class AbTestIds {

    public static final Integer identify = 1;
    public static final Integer measure = 2;
    public static final Integer temperatureInteractionAd = 3;

    private AbTestIds() {
    }
}
