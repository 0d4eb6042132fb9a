// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import adsinternal.InstanceFactory;

/**
 * Stand-in for the UMP SDK's Dagger component of the consent form.
 */
public final class ConsentGraph {
    public final InstanceFactory appFactory;
    public final ValueProvider handlerProvider;
    public final ConsentModule module;
    public final ValueProvider executorProvider;
    public final ValueProvider loaderProvider;

    public ConsentGraph(InstanceFactory appFactory, ValueProvider handlerProvider, ConsentModule module,
            ValueProvider executorProvider, ValueProvider loaderProvider) {
        this.appFactory = appFactory;
        this.handlerProvider = handlerProvider;
        this.module = module;
        this.executorProvider = executorProvider;
        this.loaderProvider = loaderProvider;
    }
}
