package app.component;

import java.util.List;

/**
 * Lists the components a library adds to the container (found through the discovery service's
 * meta-data).
 */
public interface ComponentRegistrar {
    List<Component> getComponents();
}
