// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

import consentcore.ValueProvider;

/**
 * Stand-in for the UMP SDK's Dagger instance factory: provides the one value it holds.
 */
public final class InstanceFactory implements ValueProvider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
