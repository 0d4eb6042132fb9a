// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import adsinternal.InstanceFactory;

import consent.ConsentDialog;

/**
 * Stand-in for the UMP SDK's provider of a consent form for the consent info it derives.
 */
public final class ConsentFormProvider implements ValueProvider {
    private final ValueProvider infoProvider;

    public ConsentFormProvider(InstanceFactory appFactory, ValueProvider infoProvider, ValueProvider handlerProvider,
            ConsentModule module, DelegateProvider loadTask, ValueProvider executorProvider) {
        this.infoProvider = infoProvider;
    }

    @Override
    public Object get() {
        return new ConsentDialog((ConsentInfoImpl) infoProvider.get());
    }
}
