// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import consent.ConsentDialog;

import java.util.concurrent.Executor;

/**
 * Stand-in for the UMP SDK's consent info requester. Requests run later on the main thread; the
 * stand-in has no server, so an update marks consent required until the user has answered and
 * makes a form available (cached, so it can be shown again).
 */
public final class ConsentRequester {
    public final Executor executor = MainThread.handler::post;
    private final ConsentInfoImpl info;
    private final FormLoader loader;

    ConsentRequester(ConsentInfoImpl info, FormLoader loader) {
        this.info = info;
        this.loader = loader;
    }

    public void update() {
        info.markRequired();
        loader.formData.set(new FormData(info));
        loader.loadedForm.compareAndSet(null, new ConsentDialog(info));
    }
}
