// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import adsinternal.InstanceFactory;

/**
 * Stand-in for the UMP SDK's provider of the form load task.
 */
public final class FormLoadProvider implements ValueProvider {
    private final ValueProvider loaderProvider;
    private final FormResultProvider resultProvider;

    public FormLoadProvider(InstanceFactory appFactory, ValueProvider loaderProvider, ValueProvider infoProvider,
            ValueProvider executorProvider, InstanceFactory formDataFactory, FormResultProvider resultProvider) {
        this.loaderProvider = loaderProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public Object get() {
        return new FormLoadTask((FormLoader) loaderProvider.get(), resultProvider);
    }
}
