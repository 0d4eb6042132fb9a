package listeners;

import android.app.Activity;

import consent.ConsentDialog;
import consent.ConsentFormLoadListener;

/**
 * Shows the consent form once it has loaded; its dismissal goes to the given callback.
 */
public final class FormLoadedListener implements ConsentFormLoadListener {
    public final Activity activity;
    public final ConsentDialog.DismissListener callback;

    public FormLoadedListener(Activity activity, ConsentDialog.DismissListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onFormLoaded(ConsentDialog form) {
        // The callback is passed through unchanged, so dismissal is reported to whoever built this
        // listener.
        form.show(activity, callback);
    }
}
