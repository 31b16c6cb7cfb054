package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One module of the main screen: a tab built from a {@link QfqModuleConfig}. Libraries register
 * their module classes by name in {@link #moduleMap}; the tab manager creates one per config entry.
 */
public abstract class IQfqModule {
    /**
     * Module name to module class.
     */
    public static final HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    /**
     * Activity class names in front of which the background splash is not shown.
     */
    public static final Set<String> splashWhiteList = new HashSet<>();

    protected Context context;
    protected QfqModuleConfig config;
    private boolean showing;

    public void init(Context context, QfqModuleConfig config) {
        this.context = context;
        this.config = config;
    }

    public QfqModuleConfig getConfig() {
        return config;
    }

    public boolean isValid() {
        return config != null && config.getName() != null && !config.getName().isEmpty();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The module's page, or null when it has none (yet).
     */
    public Fragment getFragment() {
        return null;
    }

    /**
     * Adds the module's page to the screen ahead of time; hidden when hide is true.
     */
    public void attachFragment(Context context, boolean hide) {
    }

    /**
     * The tab was chosen (selected) or left; byUser tells a tap from a programmatic switch.
     */
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        showing = selected;
    }

    /**
     * Sends the tab statistic: click true for a tap, false for the tab being shown at start.
     */
    public void statistics(boolean click) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("qfq_bottom_tab")
                .params("tab_name", config.getName())
                .params("tab_title", config.getTitle())
                .params("tab_click", click)
                .send();
    }

    protected static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
