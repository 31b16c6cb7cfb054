package app.config3;

/**
 * 通用开关。
 */
public interface Toggleable {
    /**
     * Same single-method contract as FeatureToggle, but a separate type, so neither can stand in
     * for the other.
     */
    boolean isEnabled();
}
