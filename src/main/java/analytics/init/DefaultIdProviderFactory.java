/*
 * Object factory that ignores the supplied navigator and always returns a new FallbackPage.
 */
package analytics.init;

import navigation.Navigator;
import navigation.ObjectFactory;
import pages.FallbackPage;

public final class DefaultIdProviderFactory implements ObjectFactory {
    @Override
    public Object create(Navigator frame) {
        return new FallbackPage();
    }
}
