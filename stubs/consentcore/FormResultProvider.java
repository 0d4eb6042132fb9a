// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

/**
 * Stand-in for the UMP SDK's provider of a loaded form's result: the form itself.
 */
public final class FormResultProvider implements ValueProvider {
    private final ConsentFormProvider formProvider;

    public FormResultProvider(ValueProvider infoProvider, ConsentFormProvider formProvider) {
        this.formProvider = formProvider;
    }

    @Override
    public Object get() {
        return formProvider.get();
    }
}
