// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import adsinternal.FormErrorListener;

import consent.ConsentDialog;
import consent.ConsentFormLoadListener;

/**
 * Stand-in for the UMP SDK's form load: builds the form, keeps it in the loader and hands it on.
 */
public final class FormLoadTask {
    private final FormLoader loader;
    private final FormResultProvider result;

    FormLoadTask(FormLoader loader, FormResultProvider result) {
        this.loader = loader;
        this.result = result;
    }

    public void load(ConsentFormLoadListener onLoaded, FormErrorListener onError) {
        ConsentDialog form = (ConsentDialog) result.get();
        loader.loadedForm.set(form);
        onLoaded.onFormLoaded(form);
    }
}
