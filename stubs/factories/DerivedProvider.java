// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package factories;

import android.content.Context;

import adsinternal.InstanceFactory;

import consentcore.ConsentRegistry;
import consentcore.ValueProvider;

/**
 * Stand-in for a UMP SDK Dagger factory: derives the app's consent information from the app.
 */
public final class DerivedProvider implements ValueProvider {
    private final InstanceFactory appFactory;

    public DerivedProvider(InstanceFactory appFactory) {
        this.appFactory = appFactory;
    }

    @Override
    public Object get() {
        return ConsentRegistry.of((Context) appFactory.get()).consentInformation();
    }
}
