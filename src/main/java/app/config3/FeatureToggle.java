package app.config3;

/**
 * 通用开关。
 */
public interface FeatureToggle {
    /**
     * Returns whether the feature this object stands for is currently on.
     */
    boolean isEnabled();
}
